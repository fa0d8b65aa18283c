/*
 * Runs the real launch path under Robolectric with the log streamed to standard output. The splash
 * is set up and given one simulated second, the intent it started builds AppActivity, and three
 * rounds of waiting then give the app's timed work time to log.
 */
package com.rentetor.wdyxt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as Android would and prints its log (not one of the tests:
 * run it with mvn -B -q test -Dtest=AppStart, see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idleFor(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(AppActivity.class, next).setup();
        for (int second = 0; second < 3; second++) {
            // The real sleep gives threads outside the looper time to run, and idleFor moves the
            // looper's clock so that delayed main-thread posts fire.
            Thread.sleep(1000);
            TestSupport.idleFor(1000);
        }
    }
}
