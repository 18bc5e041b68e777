/*
 * View-side operations that poster states call to toggle the poster, video view, overlay, replay
 * and mute icon, report progress and keep the screen on.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.ui

interface UIVideoPosterController {

    fun getOverlayController(): VideoOverlayController

    fun setTrailerOverlayVisible(isVisible: Boolean)

    fun setReplayVisible(isVisible: Boolean)

    fun refreshMuteState()

    fun setPosterVisible(visible: Boolean)

    fun setVideoViewVisible(visible: Boolean)

    fun setControlsVisible(visible: Boolean)

    fun setProgress(progress: Float)

    fun setKeepScreenOn(isOn: Boolean)
}
