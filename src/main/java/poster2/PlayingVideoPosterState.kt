/*
 * Puts the poster into video playback: the player goes fullscreen and muted, with seeking and
 * controls off, and the poster and controls give way to the video frame.
 */
package poster2

import logging.Logger
import player.PlayerControls

class PlayingVideoPosterState(private val uiController: PlayerControls) : PosterStateHandler {

    override fun onStateSet(stateHolder: PosterStateHolder) {
        Logger.log("PlayingVideoPosterState: onStateSet")
        uiController.setSeekEnabled(false)
        uiController.setFullscreen(true)
        uiController.setMuted(true)
        uiController.setControlsVisible(false)
        stateHolder.hidePoster()
        stateHolder.hideControls()
        stateHolder.showVideoFrame()
    }

    override fun onFragmentStop(stateHolder: PosterStateHolder) {
        Logger.log("PlayingVideoPosterState: onFragmentStop")
        // Pauses before the poster is shown again, so the video does not keep playing behind it.
        stateHolder.pause()
        stateHolder.showPoster()
    }

    override fun onProgress(stateHolder: PosterStateHolder, progress: Float) {
        // The progress value is used directly as the playback speed.
        uiController.setPlaybackSpeed(progress)
    }

}
