/*
 * Pairs an optional analytics asset with network state data.
 */
package analytics

import com.ixdezo.android_avocado.analytics.model.NetworkStateData

data class WatchDownloadAssetEventData(
    val analyticsAsset: AnalyticsAsset?,
    val networkStateData: NetworkStateData,
) {

}
