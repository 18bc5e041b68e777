package com.npaw.exoplayer

import android.content.Context

import com.google.android.exoplayer2.B_2
import com.google.android.exoplayer2.PlaybackException
import com.npaw.analytics.video.player.exoplayer.handleExoPlayerError
import com.npaw.core.util.thread.TaskUtil
import com.npaw.shared.extensions.Log
import com.npaw.analytics.utils.Log as AnalyticsLog

class ExoPlayerAdapter(context: Context, player: B_2) : CommonExoPlayerAdapter(context, player) {

    /**
     * Tries the value read through x() first, then, for audio-only playback, the one read through
     * d0(), and finally the last bandwidth estimate. Each player read runs through
     * TaskUtil.runSyncIn on K().
     */
    override fun getBitrate(): Long? {
        return TaskUtil.runSyncIn(player?.K()) { player?.x() }?.h?.toLong()
            ?: (if (isOnlyAudio) {
                TaskUtil.runSyncIn(player?.K()) { player?.d0()?.h?.toLong() }
            } else null)
                ?: bitrateEstimate
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        val errorCode = error.errorCode.toString()
        handleExoPlayerError(this, error, errorCode, error.e())

        skipStateChangedIdle = true
        with(AnalyticsLog) { Log.getAnalytics() }.debug("onPlayerError: $error")
    }
}
