/*
 * Returning true claims a seek, while false makes SeekInterceptor perform the plain player seek.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

import com.google.android.exoplayer2.Player

interface SeekHandler {
    fun onSeek(player: Player, windowIndex: Int, positionMs: Long): Boolean
}
