/*
 * Inverts the rate manager's answer, so this modal may show only when the rate prompt cannot.
 */
package com.ixdezo.android_avocado.feature.modal.policy

import policy.CanShowPolicy
import com.ixdezo.android_avocado.feature.rate.RateManager

class RateAppPolicy(private val rateManager: RateManager) : CanShowPolicy {

    override suspend fun canShow(): Boolean {
        return !rateManager.canShowRate()
    }
}
