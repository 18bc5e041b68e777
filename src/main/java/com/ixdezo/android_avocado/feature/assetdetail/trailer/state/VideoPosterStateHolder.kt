package com.ixdezo.android_avocado.feature.assetdetail.trailer.state

/**
 * What a poster state asks of the trailer player it is set on: start, stop and release playback,
 * and report progress and playing.
 */
interface VideoPosterStateHolder {
    fun play()

    fun startPlayback()

    fun stopPlayback()

    fun releasePlayer()

    fun startProgressUpdates()

    fun notifyPlaying()
}
