/*
 * Tracker that stores nothing; each event is only written as its toString to the PLAYER_STATS
 * debug log through Timber.
 */
package tv.oneplusone.player.core.helpers.stats

import timber.log.Timber

class DefaultPlayerStatsTracker : PlayerStatsTracker {
    override fun trackEvent(playbackStatsEvent: PlaybackStatsEvent) {
        Timber.tag(TAG).d("PlaybackStatsEvent: $playbackStatsEvent")
    }

    companion object {
        private const val TAG = "PLAYER_STATS"
    }
}
