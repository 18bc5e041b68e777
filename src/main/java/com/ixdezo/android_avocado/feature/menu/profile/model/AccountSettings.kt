/*
 * Mutable account flags and a profile limit. When they are not set, the flags default to false and
 * the limit to zero.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

data class AccountSettings(
    var requiredPasswordForPurchase: Boolean = false,
    var requiredPasswordForSwitchAdmin: Boolean = false,
    var maxProfileLimit: Int = 0
)
