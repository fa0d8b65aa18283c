/*
 * Stand-in for the device-security SDK (a device service): an init with a non-empty app key
 * succeeds, and sessions are fresh random tokens. See README.md, Stand-ins.
 */
package net.security.device.api;

public class SecuritySession {
    public final int code;
    /** The session token, null unless code is SecurityDevice.CODE_OK. */
    public final String session;

    SecuritySession(int code, String session) {
        this.code = code;
        this.session = session;
    }
}
