/*
 * Receives play and pause taps from the PiP window, delivered by PipActionManager.
 */
package com.ixdezo.android_avocado.feature.videoplayer.pip

interface PipActionListener {
    fun onPlayRequested()
    fun onPauseRequested()
}
