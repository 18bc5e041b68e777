/*
 * Calls SubscriptionErrorViewModel.prepareError on ON_CREATE of the owner it observes. It ignores
 * every other event as well as calls flagged onAny.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SubscriptionErrorViewModel_LifecycleAdapter implements GeneratedAdapter {
    final SubscriptionErrorViewModel viewModel;

    SubscriptionErrorViewModel_LifecycleAdapter(SubscriptionErrorViewModel subscriptionErrorViewModel) {
        this.viewModel = subscriptionErrorViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny && event == Lifecycle.Event.ON_CREATE) {
            // The error is prepared unconditionally when no logger is passed; with a logger, only
            // after approveCall returns true for the method name.
            if (!hasLogger || logger.approveCall("prepareError", 1)) {
                this.viewModel.prepareError();
            }
        }
    }
}
