// Stands in for the NPAW plugin SDK's common ExoPlayer 2 adapter (com.npaw, served only from its
// maker's repository; no file of the tree holds it), written from the tree's ExoPlayerAdapter and
// ExoPlayerAnalyticsListener: a plain stand-in for the video-analytics service that watches the
// player (its errors and, through the analytics listener, its bandwidth and audio) and reports nothing.
package com.npaw.exoplayer

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.npaw.analytics.video.PlayerAdapter

open class CommonExoPlayerAdapter(context: Context, player: ExoPlayer) : PlayerAdapter<ExoPlayer>(context, player), Player.Listener {
    /** A view's state flags; joined once the player first played. */
    class FlagsState {
        var isJoined = false
    }

    var player: ExoPlayer? = player
        private set
    private val flags = FlagsState()
    private val analytics = ExoPlayerAnalyticsListener()
    /** Set on an error: the idle state that follows it is not a new view's start. */
    var skipStateChangedIdle = false
    /** Buffering counted while an audio renderer was enabled after the join is not a stall. */
    var bufferSkippedForAudio = false
        private set

    init {
        player.addListener(this)
        player.addAnalyticsListener(analytics)
        analytics.registerCommonExoplayerAdapter(this)
    }

    val isOnlyAudio: Boolean get() = player?.videoFormat == null && player?.audioFormat != null

    val bitrateEstimate: Long get() = analytics.bitrateEstimate

    fun getFlagsState(): FlagsState = flags

    fun skipBufferDueToAudio() {
        bufferSkippedForAudio = true
    }

    open fun getBitrate(): Long? = bitrateEstimate

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) flags.isJoined = true
    }

    override fun onPlayerError(error: PlaybackException) {
    }
}
