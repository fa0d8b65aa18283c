/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.network.toutiao;

import d.c.d.b.k;

/** Request info for one network: its app id and slot id. */
public class TTATRequestInfo extends k {
    private final String appId;
    private final String slotId;

    public TTATRequestInfo(String appId, String slotId, boolean flag) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public String toString() {
        return "app " + appId + ", slot " + slotId + ", source " + adSourceId;
    }
}
