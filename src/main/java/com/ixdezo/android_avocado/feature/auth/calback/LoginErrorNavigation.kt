/*
 * Routes to login error screens; each method takes a callback for the implementation to run, and
 * the multi-account callback receives a Boolean.
 */
package com.ixdezo.android_avocado.feature.auth.calback

interface LoginErrorNavigation {

    fun navigateToMain(action: () -> Unit)
    fun navigateToMultiAccountError(phoneNumber: String, token: String, action: (phone: Boolean) -> Unit)
    fun navigateToDeactivatedLoginError(accountName: String, backExtraAction: () -> Unit)
    fun navigateBack(action: () -> Unit)
}
