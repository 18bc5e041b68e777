/*
 * Routes lifecycle events to a ContentAreaController: resume starts its automatic cycling and
 * pause stops it. Every other event, and any call flagged onAny, does nothing.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ContentAreaController_LifecycleAdapter implements GeneratedAdapter {
    final ContentAreaController controller;

    ContentAreaController_LifecycleAdapter(ContentAreaController controller) {
        this.controller = controller;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // Without a logger the call always goes ahead; with one, it runs only when the
                // logger approves the method name for this call.
                if (!hasLogger || logger.approveCall("onStartAutoCycle", 1)) {
                    this.controller.onStartAutoCycle();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("onStopAutoCycle", 1)) {
                    this.controller.onStopAutoCycle();
                }
            }
        }
    }
}
