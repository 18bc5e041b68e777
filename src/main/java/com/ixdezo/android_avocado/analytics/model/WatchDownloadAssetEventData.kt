/*
 * Holds an optional analytics asset together with the required network state data.
 */
package com.ixdezo.android_avocado.analytics.model

data class WatchDownloadAssetEventData(
    val analyticsAsset: AnalyticsAsset?,
    val networkStateData: NetworkStateData,
)
