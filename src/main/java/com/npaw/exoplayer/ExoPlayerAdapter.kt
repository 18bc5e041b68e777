package com.npaw.exoplayer

import android.content.Context

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.npaw.analytics.video.player.exoplayer.handleExoPlayerError
import com.npaw.core.util.thread.TaskUtil
import com.npaw.shared.extensions.Log
import com.npaw.analytics.utils.Log as AnalyticsLog

class ExoPlayerAdapter(context: Context, player: ExoPlayer) : CommonExoPlayerAdapter(context, player) {

    /**
     * Tries the video format's bitrate first, then, for audio-only playback, the audio format's,
     * and finally the last bandwidth estimate. Each player read runs through TaskUtil.runSyncIn on
     * the player's application looper.
     */
    override fun getBitrate(): Long? {
        return TaskUtil.runSyncIn(player?.applicationLooper) { player?.videoFormat }?.bitrate
            ?.takeIf { it != Format.NO_VALUE }?.toLong()
            ?: (if (isOnlyAudio) {
                TaskUtil.runSyncIn(player?.applicationLooper) { player?.audioFormat?.bitrate?.takeIf { it != Format.NO_VALUE }?.toLong() }
            } else null)
                ?: bitrateEstimate
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        val errorCode = error.errorCode.toString()
        handleExoPlayerError(this, error, errorCode, error.errorCodeName)

        skipStateChangedIdle = true
        with(AnalyticsLog) { Log.getAnalytics() }.debug("onPlayerError: $error")
    }
}
