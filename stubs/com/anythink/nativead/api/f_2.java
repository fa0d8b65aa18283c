/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.nativead.api;

import d.c.d.b.p;

/** Native load callbacks. */
public interface f_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(p error);
}
