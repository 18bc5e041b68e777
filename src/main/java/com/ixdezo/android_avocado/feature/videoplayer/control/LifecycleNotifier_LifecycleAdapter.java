/*
 * Maps five lifecycle events of its owner to approval names: ON_PAUSE, ON_RESUME, ON_STOP,
 * ON_START and ON_DESTROY go to notifyPause, notifyResume, notifyStop, notifyStart and
 * notifyDestroy. ON_CREATE, ON_ANY and calls flagged onAny take no branch and return normally.
 */
package com.ixdezo.android_avocado.feature.videoplayer.control;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleNotifier_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The notifier argument is not stored, so no method here reaches the LifecycleNotifier
     * instance.
     */
    LifecycleNotifier_LifecycleAdapter(LifecycleNotifier notifier) {}

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // With no logger every matched event reaches its branch; with a logger, a branch is
        // entered only when approveCall accepts its name.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("notifyPause", 1)) {
                    throw null;
                }
            } else if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("notifyResume", 1)) {
                    throw null;
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                if (!hasLogger || logger.approveCall("notifyStop", 1)) {
                    throw null;
                }
            } else if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("notifyStart", 1)) {
                    throw null;
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("notifyDestroy", 1))) {
                throw null;
            }
        }
    }
}
