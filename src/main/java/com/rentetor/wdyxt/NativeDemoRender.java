/*
 * Turns a loaded native ad into the app's own view. a(h_2) inflates native_ad, writes the ad's
 * title and call-to-action text into its two text views, and records those same two views.
 * getClickView hands that record to the caller, which can then register them as the ad's click
 * targets.
 */
package com.rentetor.wdyxt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.g_2;
import com.anythink.nativead.api.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the feed's native ad into the layout native_ad and keeps the views that take clicks.
 */
public class NativeDemoRender implements g_2 {
    private final Context context;
    /**
     * The same list is cleared and refilled on every render, so it only ever holds the last
     * render's two views, and a list taken earlier changes with it.
     */
    private final List<View> clickViews = new ArrayList<>();

    public NativeDemoRender(Context context) {
        this.context = context;
    }

    @Override
    public View a(h_2 ad) {
        // With a null parent the layout root's own params are dropped, so whoever adds the view
        // supplies them.
        View view = LayoutInflater.from(context).inflate(R.layout.native_ad, null);
        TextView title = view.findViewById(R.id.native_ad_title);
        TextView callToAction = view.findViewById(R.id.native_ad_cta);
        title.setText(ad.getTitle());
        callToAction.setText(ad.getCallToActionText());
        clickViews.clear();
        clickViews.add(title);
        clickViews.add(callToAction);
        return view;
    }

    /** The views filled by the last render that take clicks. */
    public List<View> getClickView() {
        return clickViews;
    }
}
