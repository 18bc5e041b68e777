/*
 * Maps a casting session phase, fixed at construction, onto the settings applied to the
 * PlayerControls when buffering is reported. The other callbacks set looping on pause, log seek
 * start and finish through Timber, and leave ready as a no-op. Instances come from the Factory
 * functions, and each one binds a single Session value.
 */
package tv.oneplusone.player.mobile.state

import timber.log.Timber

class PlayerStateCasting(
    private val session: Session
) : PlayerStateListener {

    override fun onBuffering(stateHolder: PlayerControls) {
        // There is one branch for each of the six Session values. START and PREVIOUS both unmute
        // and go fullscreen, but only START also turns subtitles on.
        when (session) {
            Session.START -> {
                stateHolder.setMuted(false)
                stateHolder.setFullscreen(true)
                stateHolder.setSubtitlesEnabled(true)
            }
            Session.STOP -> {
                stateHolder.setFullscreen(false)
                stateHolder.setSubtitlesEnabled(false)
            }
            Session.PREVIOUS -> {
                stateHolder.setMuted(false)
                stateHolder.setFullscreen(true)
            }
            Session.BUFFERING -> {
                stateHolder.setMuted(true)
            }
            // ENDED does the same as STOP and also unmutes.
            Session.ENDED -> {
                stateHolder.setFullscreen(false)
                stateHolder.setSubtitlesEnabled(false)
                stateHolder.setMuted(false)
            }
            Session.IDLE -> {
                // IDLE is the only branch that calls play(), and it unmutes afterwards.
                stateHolder.play()
                stateHolder.setMuted(false)
            }
        }
    }

    override fun onPause(stateHolder: PlayerControls) {
        stateHolder.setLooping(true)
    }

    override fun onFinishSeek(stateHolder: PlayerControls) {
        Timber.d("onFinishSeekPosition()")
    }

    override fun onReady(stateHolder: PlayerControls) { }

    override fun onStartSeek(stateHolder: PlayerControls) {
        Timber.d("onStartSeekPosition()")
    }

    enum class Session {
        START, STOP, PREVIOUS, BUFFERING, ENDED, IDLE
    }

    /**
     * Each function passes one fixed Session to the constructor and returns a new instance; STOP
     * has no function here and needs the constructor directly.
     */
    companion object Factory {
        fun createStart(): PlayerStateCasting {
            return PlayerStateCasting(Session.START)
        }
        fun createPrevious(): PlayerStateCasting {
            return PlayerStateCasting(Session.PREVIOUS)
        }
        fun createBuffering(): PlayerStateCasting {
            return PlayerStateCasting(Session.BUFFERING)
        }
        fun createEnded(): PlayerStateCasting {
            return PlayerStateCasting(Session.ENDED)
        }
        fun createIdle(): PlayerStateCasting {
            return PlayerStateCasting(Session.IDLE)
        }
    }
}
