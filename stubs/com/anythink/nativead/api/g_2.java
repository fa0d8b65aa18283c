/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package com.anythink.nativead.api;

import android.view.View;

/** Renders a native ad's material into the app's own view. */
public interface g_2 {
    View a(h_2 ad);
}
