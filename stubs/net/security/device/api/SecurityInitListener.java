/*
 * Stand-in for the device-security SDK (a device service): an init with a non-empty app key
 * succeeds, and sessions are fresh random tokens. See README.md, Stand-ins.
 */
package net.security.device.api;

public interface SecurityInitListener {
    /** errorCode is SecurityDevice.CODE_OK on success. */
    void onInitFinish(int errorCode);
}
