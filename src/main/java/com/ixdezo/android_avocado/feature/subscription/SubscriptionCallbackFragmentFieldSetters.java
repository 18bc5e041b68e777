/*
 * Static setter that assigns the injected ActionProcessor to the fragment's
 * callbackResultNavigation field; each call overwrites the previous value.
 */
package com.ixdezo.android_avocado.feature.subscription;

import app.ui.action.ActionProcessor;

public abstract class SubscriptionCallbackFragmentFieldSetters {
    public static void injectCallbackResultNavigation(SubscriptionCallbackFragment subscriptionCallbackFragment, ActionProcessor actionProcessor) {
        subscriptionCallbackFragment.callbackResultNavigation = actionProcessor;
    }
}
