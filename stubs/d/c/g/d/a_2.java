/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.g.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import d.c.d.b.AdPlaceholder;
import d.c.d.b.b_2;

import java.util.Map;

/** A rewarded video: shown over the activity, the reward comes when it has played PLAY_MS. */
public class a_2 {
    private final String placementId;
    private c_2 listener;
    private Map<String, Object> extras;
    private boolean ready;

    public a_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Extras such as "user_id". */
    public void a(Map<String, Object> extras) {
        this.extras = extras;
    }

    /** Loads. */
    public void c() {
        Log.i("AdSDK", "reward " + placementId + " loaded with " + extras);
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
        AdPlaceholder.cover(activity, ViewGroup.LayoutParams.MATCH_PARENT, Color.rgb(170, 90, 20), "Reward",
                () -> listener.e(info), () -> {
                    listener.a(info);
                    listener.c(info);
                }, () -> listener.d(info), () -> listener.b(info));
    }
}
