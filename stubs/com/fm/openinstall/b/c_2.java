/*
 * Stand-in for the install-attribution SDK, whose server cannot be had: parameters come from the
 * query of a link (channelCode, bindData). See README.md, Stand-ins.
 */
package com.fm.openinstall.b;

import com.fm.openinstall.c.a_2;

/** Receives the wake-up parameters. */
public interface c_2 {
    void a(a_2 data);
}
