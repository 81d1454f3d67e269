/*
 * Sets the process-wide AppGlobals fields back to null and the start count to 0, and drops
 * ComposeHostView's hook between touch events; AppGlobals.handler is left as it is.
 */
package com.elmerex.app;

import core.AppGlobals;

/** The app's process-wide objects outlive a test in this JVM; cleared, the next activity starts as a fresh process would. */
public final class AppProcess {
    private AppProcess() {
    }

    public static void clearGlobals() {
        AppGlobals.router = null;
        AppGlobals.advertiser = null;
        AppGlobals.settings = null;
        AppGlobals.disk = null;
        AppGlobals.activity = null;
        AppGlobals.startCount = 0;
        ui.ComposeHostView.betweenEvents = null;
    }
}
