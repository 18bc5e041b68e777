package tv.oneplusone.player.ui.mobile.state

import logging.Logger

/**
 * Carries one Session fixed at construction; applyState maps it onto the holder.
 */
class PlayerStateCasting(session: Session) : PlayerState {

    public enum class Session {
        START,
        STOP,
        PREVIOUS,
        BUFFERING,
        ENDED,
        IDLE
    }

    private val session: Session

    /**
     * STOP has no factory here and is built through the constructor.
     */
    companion object {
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

    init {
        this.session = session
    }

    override fun onStartSeekPosition(stateHolder: StateHolder) {
        Logger.debug("onStartSeekPosition()")
    }

    override fun onFinishSeekPosition(stateHolder: StateHolder) {
        Logger.debug("onFinishSeekPosition()")
    }

    override fun onPrepared(stateHolder: StateHolder) {
        stateHolder.setPrepared(true)
    }

    override fun onIdle(stateHolder: StateHolder) {}

    override fun applyState(stateHolder: StateHolder) {
        // The when is exhaustive over Session, so a new value needs its own branch.
        when (session) {
            Session.START -> {
                stateHolder.showProgress(false)
                stateHolder.setPlaying(true)
                stateHolder.setSessionActive(true)
            }

            Session.STOP -> {
                stateHolder.setPlaying(false)
                stateHolder.setSessionActive(false)
            }

            // Unlike START, this leaves the session-active flag as it was.
            Session.PREVIOUS -> {
                stateHolder.showProgress(false)
                stateHolder.setPlaying(true)
            }

            // Only turns progress on; playing and session flags keep earlier values.
            Session.BUFFERING -> {
                stateHolder.showProgress(true)
            }

            Session.ENDED -> {
                stateHolder.setPlaying(false)
                stateHolder.setSessionActive(false)
                stateHolder.showProgress(false)
            }

            // reset runs first so progress ends hidden whatever reset sets.
            Session.IDLE -> {
                stateHolder.reset()
                stateHolder.showProgress(false)
            }
        }
    }
}
