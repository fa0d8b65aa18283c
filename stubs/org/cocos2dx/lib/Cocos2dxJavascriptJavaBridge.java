/*
 * Stand-in for the Cocos2d-x engine's bridge into the game's script: there is no script engine
 * here, so the script text is logged under this class's name, as the game's script would run it.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * Returns nothing, where the engine's native evalString returns an int.
     */
    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
