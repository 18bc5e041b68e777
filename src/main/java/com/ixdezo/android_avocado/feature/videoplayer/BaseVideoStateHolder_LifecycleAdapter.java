/*
 * Mirrors the owner's lifecycle onto a BaseVideoStateHolder. Each of ON_CREATE, ON_START,
 * ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY calls the holder method of the matching name, so the
 * holder sees callbacks in the same order as the owner. Calls flagged onAny are ignored, and
 * ON_ANY itself matches no branch.
 */
package com.ixdezo.android_avocado.feature.videoplayer;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseVideoStateHolder_LifecycleAdapter implements GeneratedAdapter {
    final BaseVideoStateHolder stateHolder;

    BaseVideoStateHolder_LifecycleAdapter(BaseVideoStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Every branch below follows one rule: with no logger the holder method always runs, and
        // with a logger it runs only if approveCall accepts that method name.
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_CREATE) {
                if (!hasLogger || logger.approveCall("onCreate", 1)) {
                    this.stateHolder.onCreate();
                }
            } else if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.stateHolder.onStart();
                }
            } else if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    this.stateHolder.onResume();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("onPause", 1)) {
                    this.stateHolder.onPause();
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                if (!hasLogger || logger.approveCall("onStop", 1)) {
                    this.stateHolder.onStop();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
                this.stateHolder.onDestroy();
            }
        }
    }
}
