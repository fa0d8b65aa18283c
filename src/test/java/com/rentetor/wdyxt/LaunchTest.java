/*
 * Covers the splash-to-game hand-off on the main looper's simulated clock. At half a second
 * nothing has started; at one second AppActivity has been started and the splash is finishing. The
 * game activity's launch then leaves a log line under each of the four SDK tags. The second test
 * covers the two cases in which the splash must start nothing.
 */
package com.rentetor.wdyxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashStartsAppActivityAfterOneSecondWhichInitsTheFourSdks() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idleFor(500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.idleFor(500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(AppActivity.class, next).setup();
        for (String tag : new String[] {"TOPON", "OpenInstallSDK", "OAIDSDK", "SecuritySDK"}) {
            assertFalse(tag, TestSupport.logs(tag).isEmpty());
        }
    }

    @Test
    public void splashStartsNothingWhenNotTaskRootOrDestroyedFirst() {
        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class);
        // This must be set before create, because the splash is already finishing right after
        // create returns.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertTrue(second.get().isFinishing());

        ActivityController<SplashActivity> gone = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before its second is up; idleFor then runs any post that was
        // still due, and neither activity may have started anything.
        gone.pause().stop().destroy();
        TestSupport.idleFor(1000);
        assertNull(shadowOf(second.get()).getNextStartedActivity());
        assertNull(shadowOf(gone.get()).getNextStartedActivity());
    }
}
