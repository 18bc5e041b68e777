/*
 * Single-method sink for playback stats events.
 */
package tv.oneplusone.player.core.helpers.stats

interface PlayerStatsTracker {
    fun trackEvent(playbackStatsEvent: PlaybackStatsEvent)
}
