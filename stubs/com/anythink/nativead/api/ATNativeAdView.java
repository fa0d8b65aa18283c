/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that holds a rendered native ad. */
public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Destroys. */
    public void a() {
        removeAllViews();
    }
}
