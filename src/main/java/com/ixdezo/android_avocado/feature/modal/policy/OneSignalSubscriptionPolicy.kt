/*
 * Blocks a modal while the in-app visible flag is true, reading the flow's current value once
 * without collecting it.
 */
package com.ixdezo.android_avocado.feature.modal.policy

import policy.CanShowPolicy
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager

class OneSignalSubscriptionPolicy(private val oneSignalManager: OneSignalTriggerManager) : CanShowPolicy {

    override suspend fun canShow(): Boolean {
        return !oneSignalManager.inAppVisibleFlow.value
    }
}
