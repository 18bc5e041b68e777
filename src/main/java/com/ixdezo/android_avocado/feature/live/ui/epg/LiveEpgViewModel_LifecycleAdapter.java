/*
 * Calls LiveEpgViewModel.requestEpg once the owner reaches ON_CREATE; every other event, and any
 * call flagged onAny, is ignored.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LiveEpgViewModel_LifecycleAdapter implements GeneratedAdapter {
    final LiveEpgViewModel viewModel;

    LiveEpgViewModel_LifecycleAdapter(LiveEpgViewModel liveEpgViewModel) {
        this.viewModel = liveEpgViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny && event == Lifecycle.Event.ON_CREATE) {
            // A missing logger lets the request through, while a present logger must approve the
            // method name first.
            if (!hasLogger || logger.approveCall("requestEpg", 1)) {
                this.viewModel.requestEpg();
            }
        }
    }
}
