/*
 * Stand-in for the device-id SDK (a device service): the ids are made from the device's
 * ANDROID_ID. See README.md, Stand-ins.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    /** supplier is null when the device gives no ids. */
    void OnSupport(boolean support, IdSupplier supplier);
}
