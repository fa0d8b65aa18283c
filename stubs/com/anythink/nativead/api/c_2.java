/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.nativead.api;

import d.c.d.b.b_2;

/** A native ad's close button. */
public interface c_2 {
    void a(ATNativeAdView view, b_2 info);
}
