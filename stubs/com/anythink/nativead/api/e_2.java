/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.nativead.api;

import d.c.d.b.b_2;

/** A native ad's events. */
public interface e_2 {
    /** Clicked. */
    void a(ATNativeAdView view, b_2 info);

    /** Shown. */
    void b(ATNativeAdView view, b_2 info);

    /** Video ended. */
    void a(ATNativeAdView view);

    /** Video progress. */
    void a(ATNativeAdView view, int progress);

    /** Video started. */
    void b(ATNativeAdView view);
}
