/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import d.c.d.b.AdPlaceholder;
import d.c.d.b.b_2;

import java.util.List;

/** A loaded native ad. */
public class h_2 {
    private final String placementId;
    private e_2 events;
    private c_2 closeListener;

    h_2(String placementId) {
        this.placementId = placementId;
    }

    public void a(e_2 events) {
        this.events = events;
    }

    public void a(c_2 closeListener) {
        this.closeListener = closeListener;
    }

    public String getTitle() {
        // A fixed title made from the placement id; the real ad supplies its own material's title.
        return "Ad " + placementId;
    }

    public String getCallToActionText() {
        return "Open";
    }

    /** Renders into the view through the renderer, with a close control; shown when attached. */
    public void a(final ATNativeAdView view, g_2 renderer) {
        final b_2 info = new b_2(placementId);
        view.addView(renderer.a(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.fill(view, Color.TRANSPARENT, null, () -> events.b(view, info), null,
                () -> closeListener.a(view, info));
    }

    /** A click on any of the views is a click on the ad. */
    public void a(final ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams params) {
        final b_2 info = new b_2(placementId);
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> events.a(view, info));
        }
    }
}
