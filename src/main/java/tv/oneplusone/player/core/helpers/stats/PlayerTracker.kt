/*
 * Keeps a private SingletonHolder whose creator is PlayerAnalyticsHolderFactory.
 */
package tv.oneplusone.player.core.helpers.stats

object PlayerTracker {
    private var SH: SingletonHolder<DefaultPlayerStatsTracker, Any> =
        SingletonHolder(PlayerAnalyticsHolderFactory)
}
