/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.e.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import d.c.d.b.AdPlaceholder;
import d.c.d.b.b_2;

import java.util.HashMap;
import java.util.Map;

/** An interstitial or full-screen video ad: shown over the activity, its video plays PLAY_MS. */
public class a_2 {
    private final String placementId;
    private c_2 listener;
    private Map<String, Object> extras = new HashMap<>();
    private boolean ready;

    public a_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Extras; "key_width" sets the shown width. */
    public void a(Map<String, Object> extras) {
        this.extras = extras;
    }

    /** Loads. */
    public void c() {
        ready = true;
        listener.a();
    }

    /** Ready to show. */
    public boolean b() {
        return ready;
    }

    /** Shows the loaded ad, which uses it up. */
    public void a(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final b_2 info = new b_2(placementId);
        Object width = extras.get("key_width");
        AdPlaceholder.cover(activity, width instanceof Integer ? (Integer) width : ViewGroup.LayoutParams.MATCH_PARENT,
                Color.rgb(110, 40, 140), "Ad", () -> {
                    listener.d(info);
                    listener.a(info);
                }, () -> listener.b(info), () -> listener.e(info), () -> listener.c(info));
    }
}
