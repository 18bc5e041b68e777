/*
 * Value holder built by RemoteConfig.getMotivateToDownloadConfig from four Remote Config keys.
 */
package com.ixdezo.android_avocado.config.remote.model

data class MotivateToDownloadRemoteConfig(
    val downloadCgId: String,
    val maxDisplayCount: Int,
    val isEnabled: Boolean,
    val downloadedAssetsThresholdCount: Int
)
