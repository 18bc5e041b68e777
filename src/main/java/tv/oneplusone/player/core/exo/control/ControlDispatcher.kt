/*
 * Lets a caller take over seek, shuffle, repeat and play/pause commands aimed at a player; each
 * method returns a Boolean result.
 */
package tv.oneplusone.player.core.exo.control

import com.google.android.exoplayer2.Player

interface ControlDispatcher {
    fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean
    fun dispatchShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean
    fun dispatchRepeatMode(player: Player, repeatMode: Int): Boolean
    fun dispatchPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean
}
