/*
 * Bridges a Cocos JavaScript game to an ad SDK through static state shared by every method. It
 * covers splash, banner, short banner, native feed, interstitial, full-screen and rewarded ads.
 * init stores the activity, fills the placement IDs, opens the preferences store, starts the SDK
 * and builds or requests each ad kind in a fixed order. Views are added to and removed from the
 * activity frame inside runOnUiThread, while results go back to the game as nativeData.* strings
 * evaluated on the GL thread. Several boolean flags carry state between a show call and the SDK
 * callbacks that fire later, so they must be reset and read in the order the code uses.
 */
package com.rentetor.wdyxt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.a_2;
import com.anythink.nativead.api.e_2;
import com.anythink.nativead.api.h_2;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.rentetor.wdyxt.service.SDKClass;

import d.c.a.d.c_2;
import d.c.d.b.k;
import d.c.d.b.n;
import d.c.d.b.p;
import d.c.i.d.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TopOnSDK extends SDKClass {
    /**
     * Set once by init from the Context it receives; every other method dereferences it, so none
     * may run before init.
     */
    private static AppActivity appthis = null;
    private static final String TAG = "TOPON";
    /**
     * Full-width bottom banner; it stays non-null after its view is detached, so showBanner can
     * add it again without a reload.
     */
    private static c_2 mBannerView;
    private static c_2 mShortBannerView;
    private static String topOnAppID;
    private static String topOnAppKey;
    private static String topOnInterstitialAdID;

    private static String topOnFeedID;
    public static String topOnRewardID;
    private static String topOnBannerID;
    private static String topOnShortBannerID;

    //开屏
    private static String topOnSplashID;//开屏广告id

    private static String toponSplashAppID;
    private static String topOnSplashSourceID;//开屏广告源id
    private static String topOnSplashDefaultID;

    /**
     * Holds the last native ad taken from atNatives in showNativeAd, replaced on each successful
     * load.
     */
    static h_2 mNativeAd;
    /**
     * Built in showNativeAd. Non-null with no parent means a feed is ready but not shown, which is
     * exactly what isHaveFeed tests.
     */
    static ATNativeAdView anyThinkNativeAdView;

    private static String topOnFullID;
    /**
     * 1 once the full-screen ad's playback-end callback fires, 0 otherwise; it is reset before
     * each show and passed to JS when the ad closes.
     */
    private static int iFinishWatchFullVideoAd;
    /**
     * User ID passed in setRewardID and attached to every rewarded request as both user_id and
     * user_custom_data.
     */
    private static String ttUserId;

    /**
     * The three template strings; only clickCall is used, by clickCallBack, while failure and
     * success build their own strings with arguments.
     */
    private static String failCall = "nativeData.onWatchVideoFail()";
    private static String sucCall = "nativeData.onWatchVideoSuc()";
    private static String clickCall = "nativeData.onWatchVideoClick()";

    public static RelativeLayout mSplashLayout;
    private static View splashView;
    /**
     * Starts true, is cleared by onSplashFinish and set again by showSplashAD; loadSplashAd shows
     * a splash only while it is true.
     */
    private static boolean bHaveSplashView = true;
    private static a_2 atNatives;
    private static d.c.i.d.a_2 splashAd;
    /**
     * True only between showSplashAD and the next onSplashFinish, which uses it to tell JS that
     * this splash was requested mid-game (onSplashFinish(1)) rather than at launch.
     */
    private static boolean bLoadAndShowSplash = false;
    public static d.c.e.d.a_2 mInterstitialAd;
    public static d.c.e.d.a_2 mFullVideoAd;
    public static d.c.g.d.a_2 mRewardVideoAd;
    static public SharedPreferences sharedPreferences;
    /**
     * Package names already reported; checkAlreadyInstallApp skips any name in here, so each
     * package is reported once per stored set.
     */
    public static Set<String> alreadyInstallAppSet = new HashSet<>();
    /**
     * Set on load success. For the interstitial and short banner, the flag gates a single
     * onClickAD notice per load; the click callback clears it.
     */
    static public boolean clickBanner = false;
    static public boolean clickSmallBanner = false;
    static public boolean clickInter = false;
    static public boolean clickFeed = false;
    /**
     * Cleared when a rewarded ad is shown and set by the reward callback; the close callback reads
     * it to choose success or failure.
     */
    static public boolean rewardback = false;

    //设置渠道 传进来渠道
    public static void changeAdGroup(String channel) {
        // Wraps the channel string in a one-entry map under the key "channel" and hands it to n.a;
        // getTopOnChannelName produces suitable channel names.
        Map<String, Object> exParams = new HashMap();
        exParams.put("channel", channel);

        n.a(exParams);
    }

    //检测已经安装的app并上报已经安装的应用的包名
    public static void checkAlreadyInstallApp(String appString) {
        // Takes a comma-separated package list. For "a.b,c.d" where only a.b is installed and not
        // yet reported, a.b goes into the set and into a one-item list passed to n.a. A name that
        // appears twice in the input is added on its first occurrence and skipped on the second.
        Log.d(TAG, "appString" + appString);

        String[] stringArray = appString.split(",");
        List<String> alreadyInstallAppList = new ArrayList();
        for (String app : stringArray) {
            //如果没有包含在这个set里面 并且 安装了这个app 则添加到列表并上报
            if (!alreadyInstallAppSet.contains(app) && SysTools.checkAppInstalled(app)) {
                // Added to the set before reporting, so later calls, and later duplicates in this
                // same string, do not report it again.
                alreadyInstallAppSet.add(app);
                alreadyInstallAppList.add(app);
            }
        }
        if (!alreadyInstallAppList.isEmpty()) {
            n.a(alreadyInstallAppList);
            // The set is written only when something new was found. The whole accumulated set is
            // stored, not just the new names, so initAlreadyInstallApp can reload all of them at
            // the next start.
            sharedPreferences.edit().putStringSet("AppSet", new HashSet()).apply();
            sharedPreferences.edit().putStringSet("AppSet", alreadyInstallAppSet).apply();
        }
    }

    private static void clickCallBack() {
        // The JS call is posted to the GL thread because the Cocos JS engine runs there, not on
        // the thread delivering the SDK callback.
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(clickCall);
            }
        });
    }

    //传递广告播放失败的状态：0 广告加载失败 1 广告播放失败 3 没有观看完成
    private static void failCallBack(final Integer failState) {
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Passes the integer as a call argument, for example failCallBack(3) evaluates
                // nativeData.onWatchVideoFail(3);.
                Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onWatchVideoFail(%d);", failState));
            }
        });
    }

    private static void goToMainActivity() {
        // Called from the splash dismiss callback. The view is removed only if it is still
        // attached, and the reference is then dropped so loadSplashAd can no longer show it until
        // initSplashAd builds a new one.
        if (splashView != null && splashView.getParent() != null) {
            appthis.getFrame().removeView(splashView);
            splashView = null;
        }
        onSplashFinish();
    }

    /**
     * This is true from class load, and again from showSplashAD, until the next onSplashFinish,
     * whether or not a splash ad has loaded.
     */
    public static boolean hasSplashAd() {
        Log.d(TAG, "是否有开屏 " + bHaveSplashView);
        return bHaveSplashView;
    }

    public static void hideBanner() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Three cases. An attached banner is detached, b() is called on it, and a fresh
                // one is built. A null banner is simply built. A banner that exists but is
                // detached is left as it is.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    Log.d(TAG, "隐藏banner 重新加载banner");
                    appthis.getFrame().removeView(mBannerView);
                    // Dropping the reference before loadBannerAd makes the field point only at the
                    // newly built view.
                    mBannerView.b();
                    mBannerView = null;
                    loadBannerAd();
                } else if (mBannerView == null) {
                    Log.d(TAG, "隐藏banner 重新创建banner");
                    loadBannerAd();
                }
            }
        });
    }

    //关闭信息流
    public static void hideFeed() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts only when the feed is on screen. The view is detached, a() is called on it
                // and the reference is cleared, so isHaveFeed reports false until showNativeAd
                // builds a new one after the next load.
                if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() != null ) {
                    appthis.getFrame().removeView(anyThinkNativeAdView);
                    anyThinkNativeAdView.a();
                    anyThinkNativeAdView = null;
                    Log.d(TAG, "关闭feed 成功");
                    //关闭后重新加载广告
                    loadFeedAd();
                }
            }
        });
    }

    public static void hideShortBanner() {
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Detaches and discards the short banner, then builds a replacement. Unlike
                // hideBanner, nothing happens when the view is null or already detached.
                if (mShortBannerView != null && mShortBannerView.getParent() != null ) {
                    appthis.getFrame().removeView(mShortBannerView);
                    mShortBannerView = null;
                    //关闭后重新加载广告
                    loadShortBannerAd();
                }
            }
        });
    }
    //初始化本机已经安装了的广告
    public static void initAlreadyInstallApp() {

        // Must run after sharedPreferences is assigned in init. Every stored package is reported
        // again at each start, not only new ones.
        List<String> alreadyInstallAppList = new ArrayList();
        // This replaces the in-memory set with a copy of the stored one, which
        // checkAlreadyInstallApp relies on to skip packages already reported.
        alreadyInstallAppSet = new HashSet<>(sharedPreferences.getStringSet("AppSet", new HashSet<String>()));
        for (String app : alreadyInstallAppSet) {
            alreadyInstallAppList.add(app);
        }
        if (!alreadyInstallAppList.isEmpty()) {
            n.a(alreadyInstallAppList);
        }
    }
    public static void initSplashAd() {
        // With no splash placement configured, splashView stays null, so loadSplashAd falls
        // straight through to onSplashFinish.
        if (topOnSplashID.length() <= 0) return;
        // The inflated layout serves as both the SDK's container (passed to splashAd.a in
        // loadSplashAd) and the view added to the frame by showSplashView.
        mSplashLayout = new RelativeLayout(appthis);
        RelativeLayout.inflate(appthis, R.layout.activity_splashad, mSplashLayout);
        splashView = mSplashLayout;

        Log.d(TAG, " 初始化开屏广告");
        // Request info built from the splash app ID, the default ID and the source ID, with the
        // boolean passed as false.
        k toponRequestInfo = new TTATRequestInfo(toponSplashAppID, topOnSplashDefaultID, false);
        toponRequestInfo.setAdSourceId(topOnSplashSourceID);
        splashAd = new d.c.i.d.a_2(appthis, topOnSplashID, toponRequestInfo, mSplashAdListener);
        // Each call replaces splashAd and splashView, so showSplashAD produces a new splash object
        // rather than reusing the launch one.
        splashAd.c();
    }

    //检测信息流是否加载成功 并且没有显示成功
    public static boolean isHaveFeed() {
        // True means a feed view was built by showNativeAd and is not yet attached. Both a missing
        // view and a view already on screen give false.
        if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() == null) {
            Log.d(TAG, "有信息流");
            return true;
        }
        Log.d(TAG, "没有信息流");
        return false;
    }

    /**
     * Also resets the watch-completion flag to 0, like showFullScreenAd. It needs mFullVideoAd to
     * exist, and loadFullScreenAd leaves it null when the placement ID is empty.
     */
    public static boolean isHaveFullScreenAd() {
        iFinishWatchFullVideoAd = 0;
        return mFullVideoAd.b();
    }

    //加载banner
    private static void loadBannerAd() {
        // Returns without building a view when no banner placement is set, leaving mBannerView
        // null.
        if (topOnBannerID.length() <= 0) return;
        Log.d(TAG, "开始加载banner:");
        mBannerView = new c_2(appthis);

        // 初始化 广告ID
        mBannerView.setPlacementId(topOnBannerID);

        // The width comes from the display metrics in pixels, so the banner spans the full screen
        // width, for example 1080 px on a 1080-wide display.
        int iWidth = appthis.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(iWidth,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mBannerView.setLayoutParams(bannerLayoutParams);

        // The view is only created and configured here; showBanner attaches it to the frame later.
        mBannerView.setBannerAdListener(new d.c.a.d.b_2() {

            @Override
            public void a() {
                Log.d(TAG, "Banner加载成功回调:");
                // Set on load success, but nothing in the banner's own click callback reads it.
                clickBanner = true;
            }

            @Override
            public void b(p adError) {
                Log.d(TAG, "Banner加载失败回调:" + adError);
            }

            @Override
            public void c(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner点击:" + entity);
            }

            @Override
            public void d(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner关闭回调:" + entity);
                // On the close callback the banner is detached but the field keeps it, so
                // hideBanner's null check will not rebuild it and showBanner can add it back.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                }
            }

            @Override
            public void b(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner展示回调:" + entity);
                // Type 2 makes noticeJsAdverID report this as a banner show, passing the placement
                // ID from entity.m().
                noticeJsAdverID(2, entity.m());
            }

            @Override
            public void a(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner自动刷新回调:" + entity);
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "Banner自动刷新失败回调:" + adError);
            }
        });
        // The view exists as soon as this returns, before any load result, which is why showBanner
        // only checks for null and a parent.
        mBannerView.c();
    }
    //加载信息流
    public static void loadFeedAd() {
        if (topOnFeedID.length() <= 0) return;
        // initNativeAd must have run first. init calls it just before loadFeedAd, and swapping
        // those two calls would skip the first feed request.
        if (atNatives == null) {
            return;
        }

        Map<String, Object> localMap = new HashMap<>();
        int width = appthis.getResources().getDisplayMetrics().widthPixels;
        // Integer division of the screen height: on a 2340 px tall screen, 2340/3.5 = 668.57,
        // which becomes 668 px. showFeed uses the same formula for the view it attaches.
        int height = (int) (appthis.getResources().getDisplayMetrics().heightPixels/3.5);
        // 宽为屏幕宽度 高为屏幕高度的1/3.5
        localMap.put("key_width", width);
        localMap.put("key_height", height);

        atNatives.a(localMap);
        // The map is set on atNatives before d() is called, so the size applies to this request. A
        // successful load goes to initNativeAd's listener, which builds the view.
        atNatives.d();

    }
    //加载全屏广告
    public static void loadFullScreenAd() {
        // With no full-screen placement, mFullVideoAd stays null, and isHaveFullScreenAd or
        // showFullScreenAd would then dereference null.
        if (topOnFullID.length() <= 0) return;
        mFullVideoAd = new d.c.e.d.a_2(appthis,topOnFullID);
        mFullVideoAd.a(new d.c.e.d.c_2() {
            @Override
            public void a() {
                Log.d(TAG, "全屏加载成功回调:");
            }

            @Override
            public void b(p adError) {
                Log.d(TAG, "全屏加载失败回调:" + adError);
            }

            @Override
            public void c(final d.c.d.b.b_2 entity) {
                Log.d(TAG, "全屏关闭回调:" + entity);
                appthis.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFullScreenAdEnd");
                        // entity.toString() is inserted unquoted, so JS receives it as an
                        // expression, followed by 0 or 1 for whether playback reached its end
                        // callback.
                        Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onFullScreenAdEnd(%s,%d);", entity.toString(), iFinishWatchFullVideoAd));
                    }
                });
                // c() is called again on close so the next show finds the same object set up; the
                // same pattern is used in the interstitial close callback.
                mFullVideoAd.c();
            }

            @Override
            public void d(d.c.d.b.b_2 entity) {
                Log.d(TAG, "全屏展示回调:" + entity);
                noticeJsAdverID(4, entity.m());
            }

            @Override
            public void e(d.c.d.b.b_2 entity) {
                Log.d(TAG, "全屏点击:" + entity);
            }

            @Override
            public void a(d.c.d.b.b_2 entity) {
                Log.d(TAG, "全屏视频广告开始播放回调" + entity);
            }

            @Override
            public void b(d.c.d.b.b_2 entity) {
                // This flag is the only input for the second argument of onFullScreenAdEnd. It
                // stays 0 if the ad closes before this callback fires.
                iFinishWatchFullVideoAd = 1;
                Log.d(TAG, "全屏视频广告播放结束回调" + entity);
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "全屏视频广告播放失败回调" + adError);
            }
        });
        mFullVideoAd.c();
    }
    //加载插屏
    public static void loadInteractionAd() {
        mInterstitialAd = new d.c.e.d.a_2(appthis, topOnInterstitialAdID);
        mInterstitialAd.a(new d.c.e.d.c_2() {
            @Override
            public void a() {
                Log.d(TAG, "插屏加载成功回调:");
                // Arms the click notice for this load. Only the first click after each successful
                // load reaches JS.
                clickInter = true;
            }

            @Override
            public void b(p adError) {
                Log.d(TAG, "插屏加载失败回调:" + adError);
            }

            @Override
            public void c(d.c.d.b.b_2 entity) {
                Log.d(TAG, "插屏关闭回调:" + entity);
                appthis.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("nativeData.closeInteractionAd()");
                    }
                });
                Log.d(TAG, "开始加载插屏:");
                // After telling JS the interstitial closed, c() is called on the same object
                // instead of building a new one.
                mInterstitialAd.c();
            }

            @Override
            public void d(d.c.d.b.b_2 entity) {
                Log.d(TAG, "插屏展示回调:" + entity);
                noticeJsAdverID(1, entity.m());
            }

            @Override
            public void e(d.c.d.b.b_2 entity) {
                Log.d(TAG, "插屏点击:" + entity);
                // Reads and clears the flag, so repeated clicks on one loaded ad send onClickAD
                // once.
                if (clickInter) {
                    clickInter = false;
                    appthis.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("nativeData.onClickAD()");
                        }
                    });
                }

            }

            @Override
            public void b(d.c.d.b.b_2 entity) {
                Log.d(TAG, "插屏视频广告播放结束回调" + entity);
            }

            @Override
            public void a(d.c.d.b.b_2 entity) {
                Log.d(TAG, "插屏视频广告开始播放回调" + entity);
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "插屏视频广告播放失败回调" + adError);
            }
        });

        Map<String, Object> exParams = new HashMap();
        // Requests a width of 80% of the screen, for example 1080 * 0.8 = 864 px, truncated to an
        // int.
        exParams.put("key_width", (int) (appthis.getResources().getDisplayMetrics().widthPixels * 0.8));

        mInterstitialAd.a(exParams);
        mInterstitialAd.c();
    }
    //加载激励
    public static void loadRewardAd() {
        // Builds a new rewarded ad object on each call, so setRewardID's new user ID takes effect
        // only through this rebuild.
        Log.d(TAG, "开始加载激励视频" + topOnRewardID);
        mRewardVideoAd = new d.c.g.d.a_2(appthis, topOnRewardID);
        mRewardVideoAd.a(new d.c.g.d.c_2() {
            @Override
            public void a() {
                Log.d(TAG, "激励加载成功回调");
            }

            @Override
            public void b(d.c.d.b.b_2 entity) {
                Log.d(TAG, "激励关闭回调:" + entity);
                Log.d(TAG, "是否下发过奖励:" + rewardback);
                // Closing decides the result. If the reward callback fired since showRewardAd, JS
                // gets onWatchVideoSuc with the ad info; otherwise it gets failure state 3.
                if (rewardback) {
                    sucCallBack(entity);
                } else {
                    failCallBack(3);
                }
            }

            @Override
            public void c(d.c.d.b.b_2 entity) {
                //下发奖励 传送奖励回调
                rewardback = true;
                // Only flips the flag; JS is told nothing until the close callback reads it.
                Log.d(TAG, "下发激励的时候会回调:" + entity);

            }

            @Override
            public void d(d.c.d.b.b_2 entity) {
                Log.d(TAG, "激励点击:" + entity);
                clickCallBack();
            }

            @Override
            public void e(d.c.d.b.b_2 entity) {
                Log.d(TAG, "激励开始播放回调:" + entity);
                // On the callback logged as playback start, c() is called on the same object while
                // the current ad plays.
                mRewardVideoAd.c();
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "激励加载失败回调:" + adError);
            }

            @Override
            public void a(d.c.d.b.b_2 entity) {
                Log.d(TAG, "激励播放结束回调:" + entity);
            }

            @Override
            public void a(p adError, d.c.d.b.b_2 entity) {
                Log.d(TAG, "激励播放失败回调:" + entity + ";" + adError);
                // Failure state 1 is sent here, but the close callback may still report its own
                // result afterward.
                failCallBack(1);
            }
        });

        Map<String, Object> localMap = new HashMap<>();

        // The same user ID is sent under both keys and must be set by setRewardID before this map
        // is built; from init it is never reached.
        localMap.put("user_id", ttUserId);
        localMap.put("user_custom_data", ttUserId);
        mRewardVideoAd.a(localMap);
        mRewardVideoAd.c();
    }

    private static void loadShortBannerAd() {
        // Returns without creating a view when the short-banner placement ID is empty, so
        // mShortBannerView stays null.
        if (topOnShortBannerID.length() <= 0) return;
        mShortBannerView = new c_2(appthis);

        // 初始化 广告ID
        mShortBannerView.setPlacementId(topOnShortBannerID);

        int iWidth = appthis.getResources().getDisplayMetrics().widthPixels;
        //banner高度固定为150
        Log.d(TAG, "loadShortBannerAd height：" + appthis.getFrame().getHeight());

        // Width is the screen width and height is a fixed 150 px regardless of density. The logged
        // frame height is not used in the size.
        FrameLayout.LayoutParams smallLayoutParams = new FrameLayout.LayoutParams(iWidth,
                150);
        mShortBannerView.setLayoutParams(smallLayoutParams);
        mShortBannerView.setBannerAdListener(new d.c.a.d.b_2() {

            @Override
            public void a() {
                Log.d(TAG, "Banner加载成功回调:");
                clickSmallBanner = true;
            }

            @Override
            public void b(p adError) {
                Log.d(TAG, "Banner加载失败回调:" + adError);
            }

            @Override
            public void c(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner点击:" + entity);
                // Same one-shot gate as the interstitial. A click sends onClickAD only if a load
                // succeeded since the last click.
                if (clickSmallBanner) {
                    clickSmallBanner = false;
                    appthis.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("nativeData.onClickAD()");
                        }
                    });
                }
            }

            @Override
            public void d(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner关闭回调:" + entity);
                // Detaches on close but keeps the reference, so showShortBanner can attach it
                // again.
                if (mShortBannerView != null && mShortBannerView.getParent() != null) {
                    ((ViewGroup) mShortBannerView.getParent()).removeView(mShortBannerView);
                }
            }

            @Override
            public void b(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner展示回调:" + entity);
            }

            @Override
            public void a(d.c.d.b.b_2 entity) {
                Log.d(TAG, "Banner自动刷新回调:" + entity);
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "Banner自动刷新失败回调:" + adError);
            }
        });
        mShortBannerView.c();
    }

    //开屏加载
    public static void loadSplashAd() {
        // Runs on the UI thread because it may add splashView to the frame.
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //获取开屏广告的ready状态
                Log.d(TAG, "打开开屏广告" + splashAd.b());
                // The splash is shown only when a view was prepared, no finish has run since the
                // launch or the last showSplashAD, and splashAd.b() is true. Every other path
                // still ends in onSplashFinish so JS is always told.
                if (splashView != null && bHaveSplashView) {

                    // Checked again after the log line; if b() is false the splash is skipped and
                    // JS is told it finished.
                    if (splashAd.b()) {
                        splashAd.a(appthis, mSplashLayout);
                        showSplashView(splashView);
                    } else {
                        // Both fallback branches end in onSplashFinish, which also clears
                        // bHaveSplashView, so a second loadSplashAd without showSplashAD goes
                        // straight to the finish callback.
                        onSplashFinish();
                    }
                } else {
                    onSplashFinish();
                }
            }
        });
    }

    //  显示后通知js广告的id
    public static void noticeJsAdverID(int iTypeID, final String strPlacementId) {
        // Maps a type to a JS callback: 1 interstitial, 2 banner, 3 feed, 4 full-screen. Any other
        // value sends nothing. The placement ID is wrapped in single quotes, for example
        // onBannerShow('id').
        if (iTypeID == 1) {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onInterstitialAdShow('%s');", strPlacementId));
                }
            });
        } else if (iTypeID == 2) {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onBannerShow('%s');", strPlacementId));
                }
            });
        } else if (iTypeID == 3) {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onFeedShow('%s');", strPlacementId));
                }
            });
        } else if (iTypeID == 4) {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onFullAdShow('%s');", strPlacementId));
                }
            });
        }
    }

    private static void onSplashFinish() {

        // Chooses the JS signal before clearing the flag. A splash requested through showSplashAD
        // reports onSplashFinish(1), while the launch splash reports onSplashFinish().
        if (bLoadAndShowSplash) {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "中途开屏结束");
                    Cocos2dxJavascriptJavaBridge.evalString("nativeData.onSplashFinish(1)");
                }
            });
        } else {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "初始开屏结束");
                    Cocos2dxJavascriptJavaBridge.evalString("nativeData.onSplashFinish()");
                }
            });
        }
        // Cleared here so a later launch-style finish is not reported as a mid-game one.
        bLoadAndShowSplash = false;
        // showSplashAD sets this back to true. Until then, hasSplashAd returns false and
        // loadSplashAd goes straight to onSplashFinish.
        bHaveSplashView = false;
    }

    /**
     * Stores the ID first because loadRewardAd reads ttUserId when it builds the request map.
     */
    public static void setRewardID(String toponUserID) {
        Log.d(TAG, "激励视频UserIDid:" + toponUserID);
        ttUserId = toponUserID;
        loadRewardAd();
    }

    //显示banner
    public static void showBanner() {
        // Layout params are reset on every show so the banner is again full-width at the bottom of
        // the frame. An attached banner is left alone, and a null one is only logged, not rebuilt.
        Log.d(TAG, "打开banner");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerView != null && mBannerView.getParent() == null) {
                    // 赋值 banner 的大小
                    int iWidth = appthis.getResources().getDisplayMetrics().widthPixels;
                    FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(iWidth,
                            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    mBannerView.setLayoutParams(bannerLayoutParams);

                    // 将 banner 添加到页面上
                    appthis.getFrame().addView(mBannerView);
                    Log.d(TAG, "显示banner成功");
                } else if (mBannerView == null) {
                    Log.d(TAG, "banner未加载完成");
                }
            }
        });
    }

    /**
     * Attaches a built but detached feed at full width and 1/3.5 of the screen height at the
     * bottom. If no view exists it asks for a load, whose success builds the view but does not
     * attach it.
     */
    public static void showFeed() {
        Log.d(TAG, "显示信息流");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() == null) {
                    int width = appthis.getResources().getDisplayMetrics().widthPixels;
                    int height = (int) (appthis.getResources().getDisplayMetrics().heightPixels/3.5);
                    appthis.getFrame().addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(width,
                            height, Gravity.BOTTOM));
                } else if (anyThinkNativeAdView == null) {
                    loadFeedAd();
                }
            }
        });
    }
    //显示全屏广告
    public static void showFullScreenAd() {
        // Resets the completion flag before the show so a previous ad's value cannot leak into
        // this ad's close callback. If b() is false, c() is called instead and nothing is shown.
        iFinishWatchFullVideoAd = 0;
        if (mFullVideoAd.b()) {
            mFullVideoAd.a(appthis);
        } else {
            mFullVideoAd.c();
        }
    }
    //显示插屏
    public static void showInteractionAd() {
        // Shows only if b() is true; otherwise c() is called and JS gets no show callback until a
        // later successful call.
        if (mInterstitialAd.b()) {
            mInterstitialAd.a(appthis);
        }else {
            mInterstitialAd.c();
        }
    }
    public static void showNativeAd() {
        // Called from the feed load listener. It does nothing if no native ad object or no ad is
        // available from atNatives.b().
        if (atNatives == null) return;

        h_2 atNativeAd = atNatives.b();
        if (atNativeAd == null) return;
        mNativeAd = atNativeAd;
        // A new view is made on every successful load, replacing any earlier reference even if the
        // earlier view is still attached.
        anyThinkNativeAdView = new ATNativeAdView(appthis);
        //添加NativeEventListener，监听广告的展示和点击事件；

        mNativeAd.a(new e_2() {
            @Override
            public void a(ATNativeAdView atNativeAdView, d.c.d.b.b_2 adInfo) {
                Log.i(TAG, "点击信息流"+adInfo.toString());
            }

            @Override
            public void b(ATNativeAdView atNativeAdView, d.c.d.b.b_2 adInfo) {
                Log.i(TAG, "显示信息流"+adInfo.toString());
                // Type 3 routes the show to onFeedShow with the placement ID from adInfo.m().
                noticeJsAdverID(3, adInfo.m());
            }

            @Override
            public void a(ATNativeAdView atNativeAdView) {
                Log.i(TAG, "native ad onAdVideoEnd");
            }

            @Override
            public void a(ATNativeAdView atNativeAdView, int i) {
                Log.i(TAG, "native ad onAdVideoProgress:" + i);
            }

            @Override
            public void b(ATNativeAdView atNativeAdView) {
                Log.i(TAG, "native ad onAdVideoStart");
            }

        });

        //添加NativeCloseButtonListener，监听广告关闭按钮事件；
        mNativeAd.a(new com.anythink.nativead.api.c_2() {
            @Override
            public void a(ATNativeAdView view, d.c.d.b.b_2 entity) {
                Log.i(TAG, "native ad onAdCloseButtonClick");
                // The close button only detaches the view. anyThinkNativeAdView keeps pointing at
                // it, so isHaveFeed reports true again and showFeed can re-add it.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        //自定义广告布局，参考NativeDemoRender
        NativeDemoRender adRender = new NativeDemoRender(appthis);
        // 填入对应 View 用于展示广告素材
        atNativeAd.a(anyThinkNativeAdView, adRender);

        //设置可点击的视图
        atNativeAd.a(anyThinkNativeAdView, adRender.getClickView(), null);
    }

    //显示激励视频
    public static void showRewardAd() {
        if (mRewardVideoAd != null && mRewardVideoAd.b()) {
            Log.d(TAG, "打开激励视频成功");
            // Cleared immediately before showing so only a reward callback from this show can mark
            // it true.
            rewardback = false;
            mRewardVideoAd.a(appthis);
        } else {
            Log.d(TAG, "打开激励视频失败");
            // 传递广告播放失败的状态：0 广告加载失败
            failCallBack(0);
            // A missing ad object is built from scratch with the current user ID; an existing one
            // only has c() called on it. JS has already received failure state 0.
            if (mRewardVideoAd == null) {
                loadRewardAd();
            } else {
                mRewardVideoAd.c();
            }
        }
    }

    public static void showShortBanner() {
        Log.d(TAG, "显示短banner");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Attaches at full parent width, 150 px high and at the bottom. A missing view is
                // rebuilt; an attached one is left as it is.
                if (mShortBannerView != null && mShortBannerView.getParent() ==  null) {
                    // 赋值 banner 的大小
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM;
                    params.height = 150;
                    // 将banner的添加到页面上
                    appthis.getFrame().addView(mShortBannerView, params);
                    Log.d(TAG, "run: banner显示");
                } else if (mShortBannerView == null) {
                    loadShortBannerAd();
                }

            }
        });
    }

    /**
     * Sets both flags before initSplashAd so the later loadSplashAd sees bHaveSplashView true and
     * onSplashFinish reports the mid-game form. Showing the splash still requires a separate
     * loadSplashAd call.
     */
    public static void showSplashAD() {
        bLoadAndShowSplash = true;
        bHaveSplashView = true;
        initSplashAd();
    }

    private static void showSplashView(View splashView) {
        //检测到已经添加到窗口了 不再添加
        if (splashView.getParent() != null) return;
        // The parent check above keeps a second loadSplashAd from adding the same view twice,
        // which addView would reject.
        appthis.getFrame().addView(splashView);
    }

    private static void sucCallBack(final d.c.d.b.b_2 adInfo) {
        // The string is captured on the calling thread and then inserted unquoted into the JS call
        // on the GL thread.
        final String jsonInfo = adInfo.toString();
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onWatchVideoSuc(%s);", jsonInfo));
            }
        });
    }

    /**
     * 开屏广告监听
     */
    private static d.c.i.d.b_2 mSplashAdListener = new d.c.i.d.b_2() {
        // A static field, so it is assigned when the class loads, before init can reach
        // initSplashAd. Only the dismiss callback drives control; the others only log.
        @Override
        public void a(p adError) {
            Log.d(TAG, "加载开屏广告错误" + adError);
        }

        @Override
        public void b(d.c.d.b.b_2 entity) {
            Log.d(TAG, "显示开屏广告");
            //广告展示的回调
        }

        @Override
        public void onAdLoaded() {
            Log.d(TAG, "开屏广告加载完成"+splashAd.b());
        }

        @Override
        public void a(d.c.d.b.b_2 entity, f_2 dismissInfo) {
            Log.d(TAG, "跳过");
            // This is the path that removes the splash view and sends the finish signal after the
            // splash has been shown.
            goToMainActivity();
        }

        @Override
        public void a(d.c.d.b.b_2 entity) {
        }
    };

    @Override
    public void init(Context context) {
        // The Context must be an AppActivity, since the cast fails otherwise and every method
        // depends on this field.
        appthis = (AppActivity) context;
        Log.d(TAG, "初始化SDK成功 TOPON 5.7.47");

        topOnAppID = "YOUR_TOPON_APP_ID";
        topOnAppKey = "YOUR_TOPON_APP_KEY";
        topOnFeedID = "b611a3287384eb"; // 信息流
        topOnRewardID = "b611a328249545"; // 激励广告
        topOnInterstitialAdID = "b611a32840caf2"; // 插屏广告
        topOnShortBannerID = ""; // banner广告
        topOnBannerID = "b611a3286880e8";
        topOnFullID = "b611a3289b62cc";

        topOnSplashID = "b611a328a681ec";//开屏广告id
        topOnSplashDefaultID = "887553633";
        topOnSplashSourceID = "811665";//开屏广告源id
        toponSplashAppID = "YOUR_SPLASH_APP_ID";

        // Opened before initAlreadyInstallApp, which reads it, and before any
        // checkAlreadyInstallApp call, which writes it.
        sharedPreferences = appthis.getSharedPreferences("AlreadyInstallApp", Context.MODE_PRIVATE);

        // SDK setup, with n.b(false) called before n.a receives the app ID and key, and both
        // before any ad object is created below.
        n.b(false);
        n.a(context, topOnAppID, topOnAppKey);

        initAlreadyInstallApp();

        // 加载开屏广告
        initSplashAd();

        // 加载插屏
        loadInteractionAd();
        // 加载banner
        loadBannerAd();
        loadShortBannerAd();

        // Must precede loadFeedAd, which returns early while atNatives is null.
        initNativeAd();

        //加载信息流广告
        loadFeedAd();
        // Loaded last; the reward ad is not loaded here and waits for setRewardID or showRewardAd.
        loadFullScreenAd();
    }

     public void initNativeAd() {
        atNatives = new a_2(appthis, topOnFeedID, new com.anythink.nativead.api.f_2() {
            @Override
            public void a() {
                Log.d(TAG, "信息流加载成功回调:");
                showNativeAd();
                clickFeed = true;
            }

            @Override
            public void a(p adError) {
                Log.d(TAG, "信息流加载失败回调:" + adError);
            }
        });
    }
    public static String getTopOnChannelName(int iChannelID) {
        // Single IDs map to fixed names, and 1 and 10 both give "gf". The ranges exclude the lower
        // bound and include the upper: 1000 gives "qt", 1001 and 2000 give "dy", 2001 gives "csj".
        // Any other value, such as 8 or 5001, falls back to "qt".
        if (iChannelID == 1) {
            return "gf";
        } else if (iChannelID == 2) {//应用宝
            return "yyb";
        } else if (iChannelID == 3) {
            return "hw";
        } else if (iChannelID == 4) {
            return "oppo";
        } else if (iChannelID == 5) {
            return "yq";
        } else if (iChannelID == 6) {
            return "vivo";
        } else if (iChannelID == 7) {
            return "xm";
        } else if (iChannelID == 10) {//官服
            return "gf";
        } else if (iChannelID > 1000 && iChannelID <= 2000) {//抖音
            return "dy";
        } else if (iChannelID > 2000 && iChannelID <= 3000) {//穿山甲
            return "csj";
        } else if (iChannelID > 3000 && iChannelID <= 4000) {//快手
            return "ks";
        } else if (iChannelID > 4000 && iChannelID <= 5000) {//广点通
            return "gdt";
        } else if (iChannelID == 9999) {//内网测试
            return "nwcs";
        } else {
            return "qt";
        }
    }
}
