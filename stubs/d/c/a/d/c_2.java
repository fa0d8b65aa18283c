/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.a.d;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import d.c.d.b.AdPlaceholder;

/** A banner: the view that the app places, showing the placeholder. */
public class c_2 extends FrameLayout {
    private String placementId;
    private b_2 listener;

    public c_2(Context context) {
        super(context);
        AdPlaceholder.fill(this, Color.rgb(30, 90, 170), "Banner", () -> listener.b(info()),
                () -> listener.c(info()), () -> listener.d(info()));
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void c() {
        // Reports loaded before c returns, with no request; the real banner loads over the network
        // first.
        listener.a();
    }

    /** Destroys. */
    public void b() {
        removeAllViews();
    }

    private d.c.d.b.b_2 info() {
        return new d.c.d.b.b_2(placementId);
    }
}
