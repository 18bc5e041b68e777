/*
 * Allows a modal only while the helper reports a network connection, passing its answer through
 * unchanged.
 */
package com.ixdezo.android_avocado.feature.modal.policy

import policy.CanShowPolicy
import app.remote2.NetworkInfoHelper

class NetworkConnectedPolicy(private val networkChecker: NetworkInfoHelper) : CanShowPolicy {

    override suspend fun canShow(): Boolean {
        return networkChecker.isConnected()
    }
}
