/*
 * Forwards each AssetAnalyticsLogger call to AnalyticsManager with its arguments unchanged. It
 * keeps no state, so calls need no particular order. All but one call map to a manager method of
 * the same name.
 */
package app.analytics8

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import tracking.AssetAnalyticsLogger

class AnalyticsTracker(
    private val analyticsManager: AnalyticsManager
) : AssetAnalyticsLogger {
    override fun logAssetAutoplay(assetId: String, isAutoplay: Boolean) {
        analyticsManager.logAssetAutoplay(assetId, isAutoplay)
    }

    override fun logShortsAsset(assetId: String, shortsId: String) {
        analyticsManager.logShortsAsset(assetId, shortsId)
    }

    override fun logPopupView(namePopUp: String) {
        analyticsManager.logPopupView(namePopUp)
    }

    override fun logButtonClick(buttonName: String, location: String) {
        analyticsManager.logButtonClick(buttonName, location)
    }

    override fun logAssetAdd(assetId: String) {
        analyticsManager.logAssetAdd(assetId)
    }

    override fun logAssetAction(assetId: String) {
        // Asset actions are reported through the manager's short-like event, with the same asset
        // id.
        analyticsManager.logShortLike(assetId)
    }

    override fun logAssetProgress(
        assetId: String,
        sourceId: String?,
        isShortsPlayer: Boolean,
        durationPercentage: Int
    ) {
        // sourceId may be null and durationPercentage is not range-checked here; both go to the
        // manager as given.
        analyticsManager.logAssetProgress(assetId, sourceId, isShortsPlayer, durationPercentage)
    }

    override fun logAssetRating(assetId: String, assetName: String?) {
        analyticsManager.logAssetRating(assetId, assetName)
    }

    override fun logAssetShare(assetId: String) {
        analyticsManager.logAssetShare(assetId)
    }
}
