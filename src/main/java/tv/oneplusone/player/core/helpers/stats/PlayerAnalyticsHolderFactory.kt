/*
 * Creates a new DefaultPlayerStatsTracker on every call and ignores its argument.
 */
package tv.oneplusone.player.core.helpers.stats

internal object PlayerAnalyticsHolderFactory : (Any) -> DefaultPlayerStatsTracker {

    override fun invoke(arg: Any): DefaultPlayerStatsTracker = DefaultPlayerStatsTracker()
}
