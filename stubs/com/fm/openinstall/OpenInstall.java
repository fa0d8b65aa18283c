/*
 * Stand-in for the install-attribution SDK, whose server cannot be had: parameters come from the
 * query of a link (channelCode, bindData). See README.md, Stand-ins.
 */
package com.fm.openinstall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.b.c_2;

public class OpenInstall {
    /** The link that launched the app, or null. */
    private static Uri installLink;

    /** Keeps the link of the activity's launch intent as the install's link. */
    public static void init(Context context) {
        installLink = context instanceof Activity ? ((Activity) context).getIntent().getData() : null;
    }

    /** Gives the adapter the parameters of the intent's link; nothing when there is none. */
    public static void getWakeUp(Intent intent, c_2 adapter) {
        if (adapter != null && intent != null && intent.getData() != null) {
            adapter.a(parameters(intent.getData()));
        }
    }

    /** Answers at once, well within the timeout, with the install link's parameters. */
    public static void getInstall(com.fm.openinstall.b.a_2 adapter, int timeoutSeconds) {
        adapter.a(parameters(installLink));
    }

    private static com.fm.openinstall.c.a_2 parameters(Uri link) {
        if (link == null || !link.isHierarchical()) {
            return new com.fm.openinstall.c.a_2("", "");
        }
        String channelCode = link.getQueryParameter("channelCode");
        String bindData = link.getQueryParameter("bindData");
        return new com.fm.openinstall.c.a_2(channelCode == null ? "" : channelCode, bindData == null ? "" : bindData);
    }
}
