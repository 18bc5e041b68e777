/*
 * Shows the poster and resets the player to windowed, unmuted, looping and seekable, then releases
 * it. Controls are shown and playback starts only when the constructor flags allow it.
 */
package poster2

import logging.Logger
import player.PlayerControls

class PosterState(
    private val controller: PlayerControls,
    private val autoPlay: Boolean = true,
    private val showControls: Boolean = false
) : PosterStateHandler {

    override fun onStateSet(stateHolder: PosterStateHolder) {
        Logger.log("PosterState: onStateSet")
        stateHolder.showPoster()
        controller.setSeekEnabled(true)
        controller.setLooping(true)
        controller.setFullscreen(false)
        controller.setMuted(false)
        // Release happens after the settings and before any play call.
        controller.release()
        if (showControls) {
            controller.setControlsVisible(true)
        }
        if (autoPlay) {
            stateHolder.play()
        }
    }

}
