/*
 * Runs the game in the engine's activity and passes the activity's lifecycle to four SDK glue
 * objects, always in the array's order. onCreate lets the engine set up first, stores the
 * application context in SysTools, and then initialises each SDK. New intents reach the SDKs after
 * the engine has seen them, and on destroy the SDKs close before the engine does.
 */
package com.rentetor.wdyxt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.rentetor.wdyxt.service.SDKClass;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine's frame holds the game view, and the SDK glue classes are
 * created, initialised and kept informed here.
 */
public class AppActivity extends Cocos2dxActivity {
    private final SDKClass[] sdkClasses = {
            new TopOnSDK(), new OpenInstallSDK(), new OAIDSDK(), new SecuritySDK()
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the loop, so code run from an SDK's init can already use SysTools.
        SysTools.appContext = getApplicationContext();
        for (SDKClass sdk : sdkClasses) {
            sdk.init(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (SDKClass sdk : sdkClasses) {
            sdk.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onDestroy();
        }
        super.onDestroy();
    }

    /** The FrameLayout that holds the game view; ads are laid over it. */
    public FrameLayout getFrame() {
        return mFrameLayout;
    }
}
