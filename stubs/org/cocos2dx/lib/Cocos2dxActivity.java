/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not part of this project): an
 * Activity whose content view is the frame that would hold the game view, and a "GL thread" that
 * is the main looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout;
    private final Handler glThread = new Handler(Looper.getMainLooper());

    /**
     * Unlike the engine's onCreate, which also loads the native libraries and puts the GL surface
     * view in this frame, this only sets an empty frame as the content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    /** Runs the runnable later on the main looper, where the engine would run it on its GL thread. */
    public void runOnGLThread(Runnable runnable) {
        glThread.post(runnable);
    }
}
