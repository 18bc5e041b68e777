/*
 * Declares callbacks for tap down and tap up coordinates and for seeking forward or backward.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

interface SeekOnTapListener {
    fun onTapDown(x: Float, y: Float)
    fun onSeekForward()
    fun onSeekBackward()
    fun onTapUp(x: Float, y: Float)
}
