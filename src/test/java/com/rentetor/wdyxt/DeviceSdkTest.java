/*
 * Checks the device-facing SDK glue through AppActivity launches. The OAID appears only when the
 * device has an ANDROID_ID, and only some time after init. OpenInstall's channel code and bind
 * data follow the launch link and then the wake-up link. The security session shows up within
 * three seconds. Results are awaited with waitFor, on the real clock, rather than by advancing the
 * main looper.
 */
package com.rentetor.wdyxt;

import static com.rentetor.wdyxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeviceSdkTest {
    @Test
    public void oaidComesOneSecondAfterInitAndOnlyFromADeviceWithAnId() throws InterruptedException {
        Robolectric.buildActivity(AppActivity.class).setup();
        // No ANDROID_ID is set yet, so this holds only if waitFor times out after 1.5 s with the
        // OAID still empty.
        assertFalse(waitFor(() -> !OAIDSDK.getOAID().isEmpty(), 1500));

        // Any non-empty ANDROID_ID lets the stub device-id helper build ids; the value itself does
        // not matter.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Robolectric.buildActivity(AppActivity.class).setup();
        // Read straight after setup it is still empty, so the OAID arrives after init returns
        // rather than during it.
        assertEquals("", OAIDSDK.getOAID());
        assertTrue(waitFor(() -> !OAIDSDK.getOAID().isEmpty(), 3000));
    }

    @Test
    public void installAndWakeUpParametersComeFromTheLinks() {
        // The launch intent's link is the install link, and its query gives the expected
        // channelCode c1 and bindData b1.
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("wdyxt://open?channelCode=c1&bindData=b1"))).setup();
        assertEquals("c1", OpenInstallSDK.getChannelCode());
        assertEquals("b1", OpenInstallSDK.getBindData());
        assertTrue(new OpenInstallSDK().isMainProcess());

        // newIntent goes through AppActivity.onNewIntent to every SDK, and the wake-up link's
        // values replace the install ones.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("wdyxt://open?channelCode=c2&bindData=b2")));
        assertEquals("c2", OpenInstallSDK.getChannelCode());
        assertEquals("b2", OpenInstallSDK.getBindData());

        // A launch without a link gives empty parameters, so an earlier launch's values must not
        // carry over.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("", OpenInstallSDK.getChannelCode());
    }

    @Test
    public void securitySessionArrivesAfterItsDelay() throws InterruptedException {
        Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(waitFor(() -> !SecuritySDK.getSecurityDeviceSession().isEmpty(), 3000));
    }
}
