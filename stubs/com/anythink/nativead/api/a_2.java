/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Loads native ads for one placement. */
public class a_2 {
    private final String placementId;
    private final f_2 listener;
    private Map<String, Object> extras;
    private h_2 loaded;

    public a_2(Context context, String placementId, f_2 listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Extras such as "key_width" and "key_height". */
    public void a(Map<String, Object> extras) {
        this.extras = extras;
    }

    /** Loads. */
    public void d() {
        Log.i("AdSDK", "native " + placementId + " loaded with " + extras);
        loaded = new h_2(placementId);
        // Calls back before d returns; the real SDK loads over the network and answers later.
        listener.a();
    }

    /** The loaded ad, or null; taking it uses it up. */
    public h_2 b() {
        h_2 ad = loaded;
        loaded = null;
        return ad;
    }
}
