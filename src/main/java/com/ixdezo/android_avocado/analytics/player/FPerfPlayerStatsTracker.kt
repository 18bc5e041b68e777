/*
 * Logs each playback statistics event from the player under a fixed debug tag, then builds a new
 * FPerPlaybackStatsTrace for that event and executes it.
 */
package com.ixdezo.android_avocado.analytics.player

import timber.log.Timber

import tv.oneplusone.player.core.helpers.stats.PlaybackStatsEvent
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker

class FPerfPlayerStatsTracker : PlayerStatsTracker {

    companion object {
        private const val TAG = "PLAYER_STATS_FIREBASE"
    }

    override fun trackEvent(playbackStatsEvent: PlaybackStatsEvent) {
        Timber.tag(TAG).d("trackEvent: $playbackStatsEvent")
        FPerPlaybackStatsTrace(playbackStatsEvent = playbackStatsEvent).execute()
    }
}
