/*
 * Poster state that stops playback, shows the poster and controls, hides the video and its
 * overlay, and syncs the mute icon.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.state

import com.ixdezo.android_avocado.feature.assetdetail.trailer.ui.UIVideoPosterController
import timber.log.Timber

class IdlePosterState(
    private val controller: UIVideoPosterController,
    private val autoPlay: Boolean = true,
    private val replayAvailable: Boolean = false
) : VideoPosterState {

    override fun onStateSet(stateHolder: VideoPosterStateHolder) {
        Timber.d("PosterState: onStateSet")
        stateHolder.stopPlayback()
        controller.setPosterVisible(visible = true)
        controller.setControlsVisible(visible = true)
        controller.setVideoViewVisible(visible = false)
        controller.setTrailerOverlayVisible(isVisible = false)
        controller.refreshMuteState()

        if (replayAvailable) {
            controller.setReplayVisible(isVisible = true)
        }

        // Play is requested only after the idle UI is set up. With autoPlay false, the poster
        // simply stays shown.
        if (autoPlay) {
            stateHolder.play()
        }
    }
}
