/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.d.b;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The one placeholder that every kind of ad shows: a solid colour with a word, a tap on it is a
 * click, a "Close" control closes it, and it reports shown each time it is attached to a window.
 */
public final class AdPlaceholder {
    /** How long a video plays, and the splash stays, on the main looper. */
    public static final long PLAY_MS = 5000;

    private AdPlaceholder() {
    }

    /** Fills box; with a null word the box keeps its own content and only gets the close control. */
    public static <T extends FrameLayout> T fill(T box, int colour, String word, final Runnable shown,
                                                 final Runnable tap, final Runnable close) {
        if (word != null) {
            TextView text = new TextView(box.getContext());
            text.setText(word);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(colour);
            box.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (tap != null) {
            box.setOnClickListener(v -> tap.run());
        }
        TextView closer = new TextView(box.getContext());
        closer.setText("Close");
        closer.setTextColor(Color.WHITE);
        closer.setBackgroundColor(Color.BLACK);
        closer.setOnClickListener(v -> close.run());
        box.addView(closer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return box;
    }

    /**
     * Lays a placeholder of that width over the activity's content. PLAY_MS after it shows, played
     * runs, unless it was closed before; closing takes it away first.
     */
    public static void cover(Activity activity, int width, int colour, String word, final Runnable shown,
                             final Runnable played, Runnable tap, final Runnable close) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final FrameLayout box = new FrameLayout(activity);
        final Handler handler = new Handler(Looper.getMainLooper());
        fill(box, colour, word, () -> {
            shown.run();
            handler.postDelayed(played, PLAY_MS);
        }, tap, () -> {
            handler.removeCallbacks(played);
            content.removeView(box);
            close.run();
        });
        content.addView(box, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }
}
