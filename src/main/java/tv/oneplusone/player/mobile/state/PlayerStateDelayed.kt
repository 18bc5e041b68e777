/*
 * The flag adds a stop() after pause and idle, and stop and item-load finishing work is deferred
 * to the main thread. onStop and onLoadItem show the controls at once, then post the rest through
 * a main-looper Handler, so it runs on a later message after the callback returns. Buffering and
 * ready both unmute, and ended stops.
 */
package tv.oneplusone.player.mobile.state

import android.os.Handler
import android.os.Looper

class PlayerStateDelayed(private val enabled: Boolean) : PlayerStateListener {

    /**
     * Bound to the main looper, so posted blocks run on the main thread whatever thread calls the
     * callbacks.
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

    override fun onBuffering(stateHolder: PlayerControls) {
        stateHolder.setMuted(false)
    }

    override fun onPause(stateHolder: PlayerControls) {
        stateHolder.setLooping(true)
        // Looping and playing are set before the optional stop, so stop() is called with both
        // already applied.
        stateHolder.setPlaying(true)
        if (enabled) {
            stateHolder.stop()
        }
    }

    override fun onIdle(stateHolder: PlayerControls) {
        stateHolder.setLooping(true)
        if (enabled) {
            stateHolder.stop()
        }
    }

    override fun onFinishSeek(stateHolder: PlayerControls) {
        // nothing to do
    }

    override fun onReady(stateHolder: PlayerControls) {
        stateHolder.setMuted(false)
    }

    override fun onStop(stateHolder: PlayerControls) {
        stateHolder.showControls()
        // Pause and release happen on a later main-thread message, after showControls has already
        // returned.
        handler.post { resetAndFinish(stateHolder) }
    }

    override fun onLoadItem(stateHolder: PlayerControls, itemId: String) {
        stateHolder.showControls()
        handler.post { loadAndFinish(stateHolder, itemId) }
    }

    override fun onStartSeek(stateHolder: PlayerControls) {
        // nothing to do
    }

    override fun onResume(stateHolder: PlayerControls) {
        // nothing to do
    }

    override fun onEnded(stateHolder: PlayerControls) {
        stateHolder.stop()
    }

    override fun equals(other: Any?): Boolean {
        return other.hashCode() == hashCode()
    }

    override fun hashCode(): Int {
        return 1
    }
}
