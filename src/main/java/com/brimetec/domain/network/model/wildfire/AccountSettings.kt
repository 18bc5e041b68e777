/*
 * Mutable holder for account password requirements and the profile count limit.
 */
package com.brimetec.domain.network.model.wildfire

data class AccountSettings(
    var requiredPasswordOnPurchase: Boolean,
    var requiredPasswordOnSwitchAdmin: Boolean,
    var maxProfileLimit: Int,
)
