/*
 * Each override reads the weak reference once and, only if the target is still reachable, calls
 * the same method on it with the same arguments. After the target has been garbage collected,
 * every call quietly does nothing, with no exception and no return value. Apart from that
 * reference there is no state, and the wrapper imposes no order on its calls.
 */
package app.player.controls

import java.lang.ref.WeakReference

/**
 * Forwards every call to a weakly held listener, so this wrapper does not keep it alive.
 */
class WeakPlayControlListener(playControlListener: PlayerControls) : PlayerControls {

    /**
     * The constructor parameter is not stored as a property, so this WeakReference, created once
     * at construction, is the wrapper's only link to the listener.
     */
    private val playControlListener: WeakReference<PlayerControls> =
        WeakReference<PlayerControls>(playControlListener)

    override fun setMuted(isMuted: Boolean) {
        // get() is evaluated on every call, so if the listener is collected between two calls, the
        // later call silently has no effect.
        playControlListener.get()?.setMuted(isMuted)
    }

    override fun setLoading(isLoading: Boolean) {
        playControlListener.get()?.setLoading(isLoading)
    }

    override fun playNext() {
        playControlListener.get()?.playNext()
    }

    override fun setPlaying(isPlaying: Boolean) {
        playControlListener.get()?.setPlaying(isPlaying)
    }

    override fun setSpeed(speed: Int) {
        playControlListener.get()?.setSpeed(speed)
    }

    override fun setFullscreen(isFullscreen: Boolean) {
        playControlListener.get()?.setFullscreen(isFullscreen)
    }

    override fun hideControls() {
        playControlListener.get()?.hideControls()
    }

    override fun showControls() {
        playControlListener.get()?.showControls()
    }

    /**
     * Both flags are passed through unchanged and in the same order.
     */
    override fun updateControlPanel(buffering: Boolean, playing: Boolean) {
        playControlListener.get()?.updateControlPanel(buffering, playing)
    }

    override fun onPause2() {
        playControlListener.get()?.onPause2()
    }

    override fun onStop2() {
        playControlListener.get()?.onStop2()
    }

    override fun setSubtitlesEnabled(enabled: Boolean) {
        playControlListener.get()?.setSubtitlesEnabled(enabled)
    }

    override fun setLive(isStream: Boolean) {
        playControlListener.get()?.setLive(isStream)
    }

    override fun seekTo(position: Long) {
        playControlListener.get()?.seekTo(position)
    }

    override fun setDuration(duration: Long) {
        playControlListener.get()?.setDuration(duration)
    }

    override fun onDismiss() {
        playControlListener.get()?.onDismiss()
    }

    /**
     * If the listener has already been collected, release is skipped as well, so any cleanup it
     * would perform does not run through this wrapper.
     */
    override fun release() {
        playControlListener.get()?.release()
    }

    override fun reset() {
        playControlListener.get()?.reset()
    }

    override fun play() {
        playControlListener.get()?.play()
    }

    override fun setLocked(isLocked: Boolean) {
        playControlListener.get()?.setLocked(isLocked)
    }

    override fun pause() {
        playControlListener.get()?.pause()
    }

    override fun onResume2() {
        playControlListener.get()?.onResume2()
    }

    override fun setBuffering(isBuffering: Boolean) {
        playControlListener.get()?.setBuffering(isBuffering)
    }
}
