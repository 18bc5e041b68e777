/*
 * Logs each playback stats event under the "PLAYER_STATS_FIREBASE" tag, then hands it to a new
 * FPerPlaybackStatsTrace, which decides whether to send it.
 */
package com.ixdezo.android_avocado.analytics.player

import app.playback.stats.PlaybackStatsEvent
import app.playback.stats.PlaybackStatsListener
import logging.Logger

class FirebasePlaybackStatsListener: PlaybackStatsListener{
    override fun trackEvent(playbackStatsEvent: PlaybackStatsEvent) {
        Logger.tag("PLAYER_STATS_FIREBASE").log("trackEvent: ${playbackStatsEvent}")
        FPerPlaybackStatsTrace(playbackStatsEvent).execute()
    }

}
