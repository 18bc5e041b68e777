/*
 * Opens the subscription callback screen for the no-available-subscriptions case from a
 * LiveFragment, optionally after a short pause.
 */
package com.ixdezo.android_avocado.feature.live.ui

import androidx.navigation.fragment.findNavController
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragmentArgs
import kotlinx.coroutines.delay
import logging.Logger

private suspend fun LiveFragment.showNoAvailableSubscriptionsCallbackScreen(withDelay: Boolean) {
    if (withDelay) {
        // Suspends for 300 ms without blocking the thread; if the calling coroutine is cancelled
        // during the wait, navigation never happens.
        delay(300L)
    }

    // The arguments carry mainFragment as the root view id.
    val bundle = SubscriptionCallbackFragmentArgs.Builder(
        SubscriptionCallbackType.NoAvailableSubscriptions
    ).setRootViewId(R.id.mainFragment).build().toBundle()

    // A failing navigate call is logged instead of thrown.
    runCatching { findNavController().navigate(R.id.subscriptionCallbackFragment, bundle) }
        .onFailure { Logger.error("Navigation cannot be performed due to $it") }
}
