/*
 * Every member is a callback: the caller passes either the new state as a Boolean or the requested
 * action, and the implementing screen decides how to react.
 */
package com.ixdezo.android_avocado.feature.videoplayer.control

/**
 * What a player screen does when its controls, its player or a cast session report a change.
 */
interface PlayerControlListener {
    fun onControlsReset()
    fun onBufferingChanged(isBuffering: Boolean)
    fun onPauseClicked()
    fun onPlayClicked()
    fun onRewindClicked()
    fun onForwardClicked()
    fun onRestartClicked()
    fun onStopRequested()
    /**
     * timeMs is the position the user chose to seek to.
     */
    fun onSeek(timeMs: Long)
    fun onShowControlsRequested()
    /**
     * Both flags come in one call, so a single callback reports the whole playback mode.
     */
    fun onPlaybackModeChanged(isPiP: Boolean, isChromeCast: Boolean)
    fun onFullscreenToggled(isChecked: Boolean)
    fun onCastStateChanged(on: Boolean)
    fun onLoadingChanged(isLoading: Boolean)
    fun onPlayingChanged(isPlaying: Boolean)
    fun onControlsVisibilityChanged(isVisible: Boolean)
    fun onControlsEnabledChanged(isEnabled: Boolean)
    fun onNextAvailabilityChanged(isAvailable: Boolean)
    fun onPreviewAvailabilityChanged(isAvailable: Boolean)
    fun onSeekPreview(position: Long)
}
