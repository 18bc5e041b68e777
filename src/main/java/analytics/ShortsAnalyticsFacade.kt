/*
 * Turns each shorts-feed interaction into a single AnalyticsManager call and keeps no state, so
 * calls may come in any order. Apart from trackShare, every argument passes to the manager
 * unchanged.
 */
package analytics

import com.ixdezo.android_avocado.analytics.AnalyticsManager

/** The shorts feed's analytics, each one of the manager's shorts events. */
class ShortsAnalyticsFacade(private val analyticsManager: AnalyticsManager) {

    fun trackVideoView(assetId: String, shortId: String) = analyticsManager.logShortsAsset(assetId, shortId)

    fun trackSoundEnabled(assetId: String, title: String?, soundEnabled: Boolean, position: Int) =
        analyticsManager.logAssetProgress(assetId, title, soundEnabled, position)

    /**
     * A fullscreen change is logged as the manager's autoplay event, carrying the new mode flag.
     */
    fun trackFullscreenModeChanged(assetId: String, isFullscreen: Boolean) = analyticsManager.logAssetAutoplay(assetId, isFullscreen)

    /** The share event names the asset only. */
    fun trackShare(assetId: String, url: String?) = analyticsManager.logAssetShare(assetId)

    fun trackButtonClick(name: String, screen: String) = analyticsManager.logButtonClick(name, screen)

    fun trackPopupShown(name: String) = analyticsManager.logPopupView(name)

    fun trackLike(assetId: String) = analyticsManager.logShortLike(assetId)

    /**
     * Adding to favorites is logged through logAssetAdd.
     */
    fun trackAddToFavorite(assetId: String) = analyticsManager.logAssetAdd(assetId)

    /**
     * Opening details is logged as a rating event whose second argument is always null.
     */
    fun trackOpenDetails(assetId: String) = analyticsManager.logAssetRating(assetId, null)
}
