/*
 * Helpers the Robolectric tests share. idleFor and logs drive the paused main looper, so posted
 * work runs before anything is asserted. scripts reads the script texts back from the log under
 * the bridge's tag. tapClose clicks an ad's close control. waitFor polls on the real clock for
 * results the looper does not run.
 */
package com.rentetor.wdyxt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** What the tests share: the main looper's clock, the script texts and the ads' close control. */
final class TestSupport {
    private TestSupport() {
    }

    static void idleFor(long millis) {
        // This moves the looper's fake clock on by millis and runs every task that falls due in
        // that time, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The messages logged under tag so far, after the main looper has run what it holds. */
    static List<String> logs(String tag) {
        // The looper is idled first, so messages already posted to the main thread have logged
        // before the read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The script texts handed to evalString so far. */
    static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    static void tapClose(View ad) {
        ArrayList<View> found = new ArrayList<>();
        ad.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        // The text match is case-insensitive and partial, and the first hit is taken; a view with
        // no such text throws IndexOutOfBoundsException here.
        found.get(0).performClick();
    }

    /** Waits, in real time, for a background timer's result. */
    static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // This polls every 50 ms; the final check after the loop still counts a result that
        // arrived during the last sleep.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
