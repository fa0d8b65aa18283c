/*
 * Stand-in for the device-security SDK (a device service): an init with a non-empty app key
 * succeeds, and sessions are fresh random tokens. See README.md, Stand-ins.
 */
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

public class SecurityDevice {
    public static final int CODE_OK = 10000;
    public static final int CODE_BAD_KEY = 10001;
    public static final int CODE_NOT_INITIALISED = 10002;

    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private volatile boolean initialised;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /** Reports CODE_OK for a non-empty app key, CODE_BAD_KEY otherwise. */
    public void init(Context context, String appKey, SecurityInitListener listener) {
        initialised = appKey != null && !appKey.isEmpty();
        listener.onInitFinish(initialised ? CODE_OK : CODE_BAD_KEY);
    }

    /** A fresh session after a successful init, an error code before. */
    public SecuritySession getSession() {
        return initialised ? new SecuritySession(CODE_OK, UUID.randomUUID().toString())
                : new SecuritySession(CODE_NOT_INITIALISED, null);
    }
}
