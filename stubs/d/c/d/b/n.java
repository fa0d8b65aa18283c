/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.d.b;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The SDK's entry point: start-up, debug logging, custom map and installed-app reports. */
public class n {
    static final String TAG = "AdSDK";
    /** The custom map (e.g. the channel) that every ad info carries. */
    static Map<String, Object> customMap = new HashMap<>();

    public static void a(Map<String, Object> custom) {
        customMap = new HashMap<>(custom);
        Log.i(TAG, "custom map " + customMap);
    }

    public static void a(List<String> installedPackages) {
        Log.i(TAG, "installed apps reported " + installedPackages);
    }

    public static void b(boolean debug) {
        Log.i(TAG, "debug log " + debug);
    }

    public static void a(Context context, String appId, String appKey) {
        Log.i(TAG, "started for app " + appId);
    }
}
