/*
 * Stand-in for the device-id SDK (a device service): the ids are made from the device's
 * ANDROID_ID. See README.md, Stand-ins.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {
    public static final int RESULT_OK = 0;
    public static final int RESULT_NO_ID = 1;

    /** Calls OnSupport at once, with the supplier or with none, and returns the result code. */
    public static int InitSdk(Context context, boolean logging, IIdentifierListener listener) {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            listener.OnSupport(false, null);
            return RESULT_NO_ID;
        }
        final String packageName = context.getPackageName();
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return id("oaid", androidId);
            }

            @Override
            public String getVAID() {
                return id("vaid", androidId);
            }

            @Override
            public String getAAID() {
                return id("aaid:" + packageName, androidId);
            }
        });
        return RESULT_OK;
    }

    private static String id(String kind, String androidId) {
        return UUID.nameUUIDFromBytes((kind + ":" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
