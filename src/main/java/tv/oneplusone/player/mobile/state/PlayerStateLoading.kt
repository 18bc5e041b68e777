/*
 * Mutes on buffering and loops on pause. Item load and end show the controls at once, then post
 * the release to the main thread; for an item load the title is set before release.
 */
package tv.oneplusone.player.mobile.state

import android.os.Handler
import android.os.Looper

class PlayerStateLoading : PlayerStateListener {

    /**
     * Posted finishing work runs on a later main-thread message, never inside the callback that
     * posted it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun loadAndFinish(stateHolder: PlayerControls, itemId: String) {
        stateHolder.setTitle(itemId)
        stateHolder.release()
    }

    private fun finish(stateHolder: PlayerControls) {
        stateHolder.release()
    }

    override fun onBuffering(stateHolder: PlayerControls) {
        stateHolder.setMuted(true)
    }

    override fun onPause(stateHolder: PlayerControls) {
        stateHolder.setLooping(true)
    }

    override fun onLoadItem(stateHolder: PlayerControls, itemId: String) {
        stateHolder.showControls()
        handler.post { loadAndFinish(stateHolder, itemId) }
    }

    override fun onEnded(stateHolder: PlayerControls) {
        stateHolder.showControls()
        handler.post { finish(stateHolder) }
    }

}
