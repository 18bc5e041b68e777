/*
 * Playing state that swaps the poster for the video view and overlay and hides replay. It then
 * starts playback, progress updates and the playing notification through the state holder.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.state

import com.ixdezo.android_avocado.feature.assetdetail.trailer.ui.UIVideoPosterController
import timber.log.Timber

class PlayingVideoPosterState(
    private val uiController: UIVideoPosterController
) : VideoPosterState {

    override fun onStateSet(stateHolder: VideoPosterStateHolder) {
        Timber.d("PlayingVideoPosterState: onStateSet")
        uiController.setPosterVisible(visible = false)
        uiController.setVideoViewVisible(visible = true)
        uiController.setTrailerOverlayVisible(isVisible = true)
        uiController.setReplayVisible(isVisible = false)
        stateHolder.startPlayback()
        stateHolder.startProgressUpdates()
        stateHolder.notifyPlaying()
    }

    /**
     * On fragment stop, the player is released before playback is stopped.
     */
    override fun onFragmentStop(stateHolder: VideoPosterStateHolder) {
        Timber.d("PlayingVideoPosterState: onFragmentStop")
        stateHolder.releasePlayer()
        stateHolder.stopPlayback()
    }

    /**
     * Progress values are passed unchanged to the UI controller.
     */
    override fun onProgress(stateHolder: VideoPosterStateHolder, progress: Float) {
        uiController.setProgress(progress)
    }
}
