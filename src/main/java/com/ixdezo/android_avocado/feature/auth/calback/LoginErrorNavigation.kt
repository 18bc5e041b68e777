package com.ixdezo.android_avocado.feature.auth.calback

/**
 * Each method takes a caller-supplied action that is tied to that navigation target.
 */
interface LoginErrorNavigation {

    fun navigateToMain(action: () -> Unit)
    fun navigateToPhoneNumber(phoneNumber: String, token: String, action: (String) -> Unit)
    fun navigateToAccount(accountName: String, backExtraAction: () -> Unit)
    fun navigateBack(action: () -> Unit)
}
