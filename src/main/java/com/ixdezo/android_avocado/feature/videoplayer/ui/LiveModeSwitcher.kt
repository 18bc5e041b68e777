/*
 * Declares switching live mode from a timestamp, with autoplay on by default, and seeking to a
 * timestamp.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

interface LiveModeSwitcher {
    fun switchLiveMode(positionTimestamp: Long, autoPlay: Boolean = true)
    fun seekToTimestamp(positionTimestamp: Long)
}
