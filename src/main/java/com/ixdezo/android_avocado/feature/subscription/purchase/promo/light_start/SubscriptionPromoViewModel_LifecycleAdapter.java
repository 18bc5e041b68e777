/*
 * Starts SubscriptionPromoViewModel.getOrder when the observed owner emits ON_CREATE. Any result
 * it returns is discarded, and other events and calls flagged onAny are skipped.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SubscriptionPromoViewModel_LifecycleAdapter implements GeneratedAdapter {
    final SubscriptionPromoViewModel viewModel;

    SubscriptionPromoViewModel_LifecycleAdapter(SubscriptionPromoViewModel subscriptionPromoViewModel) {
        this.viewModel = subscriptionPromoViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny && event == Lifecycle.Event.ON_CREATE) {
            // With no logger the call is made directly, while a given logger must first approve
            // the method name.
            if (!hasLogger || logger.approveCall("getOrder", 1)) {
                this.viewModel.getOrder();
            }
        }
    }
}
