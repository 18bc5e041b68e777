/*
 * Routes player control commands: each seek goes first to a SeekHandler, and shuffle, repeat and
 * play/pause go straight to the player.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

import com.google.android.exoplayer2.Player
import timber.log.Timber
import tv.oneplusone.player.core.exo.control.ControlDispatcher

class SeekInterceptor(private val seekHandler: SeekHandler) : ControlDispatcher {
    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        Timber.d("dispatchSeekTo: $positionMs")
        // The player seeks only when the handler returns false, because a true result means the
        // handler has taken over the seek.
        if (!seekHandler.onSeek(player, windowIndex, positionMs)) {
            player.seekTo(windowIndex, positionMs)
        }
        // Always reports the command as dispatched, even when the handler consumed it.
        return true
    }

    override fun dispatchShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean {
        player.setShuffleModeEnabled(shuffleModeEnabled)
        return true
    }

    override fun dispatchRepeatMode(player: Player, repeatMode: Int): Boolean {
        player.setRepeatMode(repeatMode)
        return true
    }

    override fun dispatchPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        player.setPlayWhenReady(playWhenReady)
        return true
    }
}
