/*
 * Drives TopOnSDK's static entry points on a freshly set-up AppActivity and checks what reaches
 * the game. That includes script texts logged under the bridge's tag, views added to or taken from
 * the activity's frame or content, and log lines. Ads appear as stub placeholders, so a test
 * closes one through its Close control, and a full play is simulated by moving the main looper on
 * by AdPlaceholder.PLAY_MS. The test also reads fields such as mSplashLayout, mInterstitialAd and
 * anyThinkNativeAdView directly to catch the exact view or object involved.
 */
package com.rentetor.wdyxt;

import static com.rentetor.wdyxt.TestSupport.idleFor;
import static com.rentetor.wdyxt.TestSupport.logs;
import static com.rentetor.wdyxt.TestSupport.scripts;
import static com.rentetor.wdyxt.TestSupport.tapClose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdView;

import d.c.d.b.AdPlaceholder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopOnSDKTest {
    /**
     * A new activity is built before every test, so getFrame and the content view start empty of
     * ads.
     */
    private AppActivity app;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The last view laid over the activity's content: a shown interstitial or video. */
    private View cover() {
        // Interstitials and videos are added to the content view rather than the frame, and each
        // one is appended, so the last child is the newest.
        ViewGroup content = app.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private String lastScript() {
        List<String> scripts = scripts();
        // This throws when nothing has been logged yet, so call it only after an ad has reported.
        return scripts.get(scripts.size() - 1);
    }

    @Test
    public void splashShowsUntilDismissedThenAMidGameSplashFinishesWithOne() {
        // The first splash ends with onSplashFinish() with no argument, and hasSplashAd then reads
        // false.
        assertTrue(TopOnSDK.hasSplashAd());
        TopOnSDK.loadSplashAd();
        View splash = TopOnSDK.mSplashLayout;
        assertSame(app.getFrame(), splash.getParent());
        tapClose(splash);
        assertNull(splash.getParent());
        assertEquals("nativeData.onSplashFinish()", lastScript());
        assertFalse(TopOnSDK.hasSplashAd());

        // After showSplashAD, the next loaded splash goes into the same frame but ends with
        // onSplashFinish(1).
        TopOnSDK.showSplashAD();
        TopOnSDK.loadSplashAd();
        splash = TopOnSDK.mSplashLayout;
        assertSame(app.getFrame(), splash.getParent());
        tapClose(splash);
        assertEquals("nativeData.onSplashFinish(1)", lastScript());
    }

    @Test
    public void bannerShowsClosesAndIsReplacedOnHide() {
        TopOnSDK.showBanner();
        View banner = app.getFrame().getChildAt(0);
        assertTrue(scripts().contains("nativeData.onBannerShow('b611a3286880e8');"));
        tapClose(banner);
        assertNull(banner.getParent());

        // After a close, showBanner puts the same banner view back into the frame; only hideBanner
        // empties the frame and makes the next show add a different view.
        TopOnSDK.showBanner();
        assertSame(app.getFrame(), banner.getParent());
        TopOnSDK.hideBanner();
        assertEquals(0, app.getFrame().getChildCount());
        TopOnSDK.showBanner();
        assertNotSame(banner, app.getFrame().getChildAt(0));
    }

    @Test
    public void shortBannerWithoutAnIdShowsNothing() {
        // Without a short-banner id, neither call adds a view to the frame.
        TopOnSDK.showShortBanner();
        TopOnSDK.hideShortBanner();
        assertEquals(0, app.getFrame().getChildCount());
    }

    @Test
    public void interstitialReportsShowFirstClickAndCloseThenReloads() {
        TopOnSDK.showInteractionAd();
        View ad = cover();
        assertTrue(scripts().contains("nativeData.onInterstitialAdShow('b611a32840caf2');"));
        // b() on the interstitial reads false while it is showing and true again after the close.
        assertFalse(TopOnSDK.mInterstitialAd.b());
        ad.performClick();
        ad.performClick();
        // Two clicks on the shown ad give only one onClickAD report.
        assertEquals(1, Collections.frequency(scripts(), "nativeData.onClickAD()"));
        tapClose(ad);
        assertNull(ad.getParent());
        assertEquals("nativeData.closeInteractionAd()", lastScript());
        assertTrue(TopOnSDK.mInterstitialAd.b());
    }

    @Test
    public void fullScreenVideoEndReportsWhetherItPlayedToTheEnd() {
        assertTrue(TopOnSDK.isHaveFullScreenAd());
        TopOnSDK.showFullScreenAd();
        assertTrue(scripts().contains("nativeData.onFullAdShow('b611a3289b62cc');"));
        tapClose(cover());
        // Closed before PLAY_MS has passed, the end report's last argument is 0, and its JSON
        // carries the placement id.
        assertTrue(lastScript(), lastScript().matches("nativeData\\.onFullScreenAdEnd\\(\\{.*\"placementId\":\"b611a3289b62cc\".*},0\\);"));

        TopOnSDK.showFullScreenAd();
        // Moving the clock by PLAY_MS fires the placeholder's played callback before the close, so
        // the end report's last argument becomes 1.
        idleFor(AdPlaceholder.PLAY_MS);
        tapClose(cover());
        assertTrue(lastScript(), lastScript().endsWith("},1);"));
    }

    @Test
    public void rewardNeedsALoadAndIsPaidOnlyWhenWatchedToTheEnd() {
        TopOnSDK.showRewardAd();
        // Before setRewardID has been called, showRewardAd reports failure code 0.
        assertEquals("nativeData.onWatchVideoFail(0);", lastScript());

        TopOnSDK.setRewardID("user1");
        TopOnSDK.showRewardAd();
        cover().performClick();
        assertEquals("nativeData.onWatchVideoClick()", lastScript());
        tapClose(cover());
        // A close before the play ends reports failure code 3; only the played-through case at the
        // end reports onWatchVideoSuc.
        assertEquals("nativeData.onWatchVideoFail(3);", lastScript());

        TopOnSDK.showRewardAd();
        idleFor(AdPlaceholder.PLAY_MS);
        tapClose(cover());
        assertTrue(lastScript(), lastScript().matches("nativeData\\.onWatchVideoSuc\\(\\{.*\"placementId\":\"b611a328249545\".*}\\);"));
    }

    @Test
    public void feedShowsTakesClicksOnItsRenderedViewsAndClosesAndHides() {
        assertTrue(TopOnSDK.isHaveFeed());
        TopOnSDK.showFeed();
        ATNativeAdView feed = TopOnSDK.anyThinkNativeAdView;
        assertSame(app.getFrame(), feed.getParent());
        assertFalse(TopOnSDK.isHaveFeed());
        assertTrue(scripts().contains("nativeData.onFeedShow('b611a3287384eb');"));
        // The call-to-action view is one of NativeDemoRender's click views, so tapping it must log
        // the feed-click line under TOPON.
        feed.findViewById(R.id.native_ad_cta).performClick();
        assertTrue(logs("TOPON").stream().anyMatch(msg -> msg.startsWith("点击信息流")));

        tapClose(feed);
        assertNull(feed.getParent());
        // After the close the feed is available again; hideFeed then detaches the shown view and
        // puts a new ATNativeAdView in its place.
        assertTrue(TopOnSDK.isHaveFeed());
        TopOnSDK.showFeed();
        TopOnSDK.hideFeed();
        assertNull(feed.getParent());
        assertNotSame(feed, TopOnSDK.anyThinkNativeAdView);
        assertTrue(TopOnSDK.isHaveFeed());
    }

    @Test
    public void channelReachesTheAdInfoAndIdsMapToNames() {
        TopOnSDK.changeAdGroup("yyb");
        TopOnSDK.showFullScreenAd();
        tapClose(cover());
        // The channel given to changeAdGroup appears in the full-screen ad's end report as
        // "channel":"yyb".
        assertTrue(lastScript(), lastScript().contains("\"channel\":\"yyb\""));

        // Only these sample ids are pinned: 10 gives gf, 2000 gives dy, 3001 gives ks, 0 gives qt
        // and 9999 gives nwcs.
        assertEquals("gf", TopOnSDK.getTopOnChannelName(10));
        assertEquals("dy", TopOnSDK.getTopOnChannelName(2000));
        assertEquals("ks", TopOnSDK.getTopOnChannelName(3001));
        assertEquals("qt", TopOnSDK.getTopOnChannelName(0));
        assertEquals("nwcs", TopOnSDK.getTopOnChannelName(9999));
    }

    @Test
    public void installedAppsAreReportedOnceAndAgainAtTheNextStart() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Registering the package with the shadow package manager is what lets
        // SysTools.checkAppInstalled find it.
        shadowOf(app.getPackageManager()).installPackage(installed);

        // The list is comma-separated; only the installed entry is stored, and checking it a
        // second time must not report it again.
        TopOnSDK.checkAlreadyInstallApp("com.example.installed,com.example.missing");
        TopOnSDK.checkAlreadyInstallApp("com.example.installed");
        assertEquals(Collections.singleton("com.example.installed"), app.getSharedPreferences("AlreadyInstallApp",
                Context.MODE_PRIVATE).getStringSet("AppSet", null));
        String report = "installed apps reported [com.example.installed]";
        assertEquals(1, Collections.frequency(logs("AdSDK"), report));

        // A new AppActivity start reports the stored app once more, which makes two identical log
        // lines in all.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(2, Collections.frequency(logs("AdSDK"), report));
    }
}
