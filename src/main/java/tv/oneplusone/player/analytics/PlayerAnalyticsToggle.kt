package tv.oneplusone.player.analytics

/**
 * A single on/off callback, implemented by PlayerAnalyticsManager and held by PlayerAnalytics.
 */
interface PlayerAnalyticsToggle {
    fun setEnabled(enable: Boolean)
}
