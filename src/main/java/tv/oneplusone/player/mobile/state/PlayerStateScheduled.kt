/*
 * Stop and item load both seek to the start, then post the release work to the main thread. Ended
 * shows the controls and posts a bare release. Buffering unmutes and sets playing, pause sets
 * looping and playing and then stops, and ready unmutes.
 */
package tv.oneplusone.player.mobile.state

import android.os.Handler
import android.os.Looper

class PlayerStateScheduled : PlayerStateListener {

    /**
     * Because blocks are posted, seekToStart has already returned before any pause, title change
     * or release runs.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun loadAndFinish(stateHolder: PlayerControls, itemId: String) {
        stateHolder.setTitle(itemId)
        stateHolder.release()
    }

    private fun resetAndFinish(stateHolder: PlayerControls) {
        stateHolder.pause()
        stateHolder.release()
    }

    private fun finish(stateHolder: PlayerControls) {
        stateHolder.release()
    }

    override fun onBuffering(stateHolder: PlayerControls) {
        stateHolder.setMuted(false)
        stateHolder.setPlaying(true)
    }

    override fun onPause(stateHolder: PlayerControls) {
        stateHolder.setLooping(true)
        stateHolder.setPlaying(true)
        // stop() here runs on every pause, with no flag guarding it.
        stateHolder.stop()
    }

    override fun onFinishSeek(stateHolder: PlayerControls) {
        // nothing to do
    }

    override fun onReady(stateHolder: PlayerControls) {
        stateHolder.setMuted(false)
    }

    override fun onStop(stateHolder: PlayerControls) {
        stateHolder.seekToStart()
        handler.post { resetAndFinish(stateHolder) }
    }

    override fun onLoadItem(stateHolder: PlayerControls, itemId: String) {
        stateHolder.seekToStart()
        // The title changes only inside the posted block, after seekToStart and the current
        // message finish.
        handler.post { loadAndFinish(stateHolder, itemId) }
    }

    override fun onStartSeek(stateHolder: PlayerControls) {
        // nothing to do
    }

    override fun onResume(stateHolder: PlayerControls) {
        // nothing to do
    }

    override fun onEnded(stateHolder: PlayerControls) {
        stateHolder.showControls()
        handler.post { finish(stateHolder) }
    }

}
