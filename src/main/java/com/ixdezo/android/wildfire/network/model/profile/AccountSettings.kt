/*
 * Carries account settings read from JSON by Jackson; ProfileMapper.mapToProfileSetting copies
 * them into ProfileSettings.
 */
package com.ixdezo.android.wildfire.network.model.profile

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Two JSON keys end in For where the properties end in On.
 */
data class AccountSettings(
    @JsonProperty("requiredPasswordForPurchase")
    val requiredPasswordOnPurchase: Boolean,
    @JsonProperty("requiredPasswordForSwitchAdmin")
    val requiredPasswordOnSwitchAdmin: Boolean,
    @JsonProperty("maxProfileLimit")
    val maxProfileLimit: Int
)
