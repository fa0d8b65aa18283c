/*
 * A static helper that asks the package manager whether a package is installed, using the context
 * that AppActivity stores.
 */
package com.rentetor.wdyxt;

import android.content.Context;
import android.content.pm.PackageManager;

public class SysTools {
    /** Set by AppActivity.onCreate. */
    static Context appContext;

    /** True when the package is installed on this device. */
    public static boolean checkAppInstalled(String packageName) {
        try {
            // Only whether the lookup succeeds matters, so flags 0 asks for nothing extra;
            // appContext must already be set.
            appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
