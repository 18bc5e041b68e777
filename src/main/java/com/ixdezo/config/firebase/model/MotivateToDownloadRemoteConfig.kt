/*
 * Settings for a download prompt: target id, display cap, enabled flag and asset threshold.
 */
package com.ixdezo.config.firebase.model

import androidx.annotation.Keep

@Keep
data class MotivateToDownloadRemoteConfig(
    val downloadCgId: String,
    val maxDisplayCount: Int,
    val isEnabled: Boolean,
    val downloadedAssetsThresholdCount: Int
)
