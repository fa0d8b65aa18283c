/*
 * Stand-in for the install-attribution SDK, whose server cannot be had: parameters come from the
 * query of a link (channelCode, bindData). See README.md, Stand-ins.
 */
package com.fm.openinstall.b;

/** Receives the install parameters. */
public interface a_2 {
    void a(com.fm.openinstall.c.a_2 data);
}
