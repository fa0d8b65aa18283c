/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.i.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import d.c.d.b.AdPlaceholder;
import d.c.d.b.k;

/** A splash ad: shown in the given container, dismissed on close or PLAY_MS after it is shown. */
public class a_2 {
    private final String placementId;
    private final k requestInfo;
    private final b_2 listener;
    private boolean ready;

    public a_2(Context context, String placementId, k requestInfo, b_2 listener) {
        this.placementId = placementId;
        this.requestInfo = requestInfo;
        this.listener = listener;
    }

    /** Loads. */
    public void c() {
        Log.i("AdSDK", "splash " + placementId + " loaded from " + requestInfo);
        ready = true;
        listener.onAdLoaded();
    }

    /** Ready to show. */
    public boolean b() {
        return ready;
    }

    /** Shows the loaded splash in the container, which uses it up. */
    public void a(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        final d.c.d.b.b_2 info = new d.c.d.b.b_2(placementId);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable timeUp = () -> listener.a(info, new f_2());
        FrameLayout box = AdPlaceholder.fill(new FrameLayout(activity), Color.rgb(30, 120, 60), "Splash",
                () -> listener.b(info), () -> listener.a(info), () -> {
                    if (handler.hasCallbacks(timeUp)) {
                        handler.removeCallbacks(timeUp);
                        listener.a(info, new f_2());
                    }
                });
        container.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(timeUp, AdPlaceholder.PLAY_MS);
    }
}
