/*
 * Stand-in for the install-attribution SDK, whose server cannot be had: parameters come from the
 * query of a link (channelCode, bindData). See README.md, Stand-ins.
 */
package com.fm.openinstall.c;

/** Install or wake-up parameters. */
public class a_2 {
    private final String channelCode;
    private final String bindData;

    public a_2(String channelCode, String bindData) {
        this.channelCode = channelCode;
        this.bindData = bindData;
    }

    /** The channel code. */
    public String g() {
        return channelCode;
    }

    /** The bind data. */
    public String h() {
        return bindData;
    }

    @Override
    public String toString() {
        return "channelCode=" + channelCode + ", bindData=" + bindData;
    }
}
