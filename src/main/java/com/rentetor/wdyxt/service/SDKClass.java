/*
 * Empty default hooks, so a glue class that ignores intents or teardown still answers the
 * activity's calls as a no-op.
 */
package com.rentetor.wdyxt.service;

import android.content.Context;
import android.content.Intent;

/**
 * Base of the SDK glue classes: AppActivity creates one of each, calls init once and forwards its
 * onNewIntent and onDestroy to them. A subclass overrides only what it needs.
 */
public class SDKClass {
    public void init(Context context) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onDestroy() {
    }
}
