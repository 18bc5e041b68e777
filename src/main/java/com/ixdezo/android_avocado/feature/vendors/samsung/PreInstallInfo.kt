/*
 * Holds the result of one provider query; @Keep preserves the field names that the Gson cache uses
 * as JSON keys.
 */
package com.ixdezo.android_avocado.feature.vendors.samsung

import androidx.annotation.Keep

@Keep
data class PreInstallInfo(
    val isPreInstalled: Boolean,
    val failureReason: String,
    val promotionId: String,
    val campaignId: String,
    val installedTime: String,
    val activatedTime: String,
    val country: String,
    val deviceName: String,
    val isFirstQuery: Boolean
)
