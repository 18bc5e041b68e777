package com.ixdezo.android.domain.model.login

/**
 * Account settings: whether a purchase or a switch to the main profile asks for the password,
 * and how many additional profiles the account may have.
 */
data class ProfileSettings(
    val requestPasswordOnPurchase: Boolean,
    val requestPasswordOnSwitchToAdmin: Boolean,
    val maxAdditionalAccounts: Int
)
