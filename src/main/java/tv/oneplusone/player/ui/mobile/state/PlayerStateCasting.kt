/*
 * Models a casting player state that holds one Session value and, on each progress change, writes
 * a fixed set of flags for that value onto the state holder. The companion factories build
 * instances for five of the six values, and STOP comes only from the constructor. onStart and
 * onStop only log, onPrepare enables the holder, and onIdle does nothing.
 */
package tv.oneplusone.player.ui.mobile.state

import logging.Logger

/**
 * Carries one Session fixed at construction; onProgressChanged maps it onto the holder.
 */
class PlayerStateCasting(session: Session) : PlayerStateContract.State {

    /**
     * Each value selects one branch in onProgressChanged.
     */
    public enum class Session {
        START,
        STOP,
        PREVIOUS,
        BUFFERING,
        ENDED,
        IDLE
    }

    private val session: Session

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

    /**
     * Assigns the constructor argument to the separately declared val, so the value is fixed for
     * the object's lifetime.
     */
    init {
        this.session = session
    }

    override fun onStart(stateHolder: PlayerStateContract.StateHolder) {
        Logger.debug("onStartSeekPosition()")
    }

    override fun onStop(stateHolder: PlayerStateContract.StateHolder) {
        Logger.debug("onFinishSeekPosition()")
    }

    override fun onPrepare(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setEnabled(true)
    }

    override fun onIdle(stateHolder: PlayerStateContract.StateHolder) {}

    override fun onProgressChanged(stateHolder: PlayerStateContract.StateHolder) {
        when (session) {
            Session.START -> {
                stateHolder.setInProgress(false)
                stateHolder.setActive(true)
                stateHolder.setConnected(true)
            }

            // Unlike ENDED, this leaves the in-progress flag as it was.
            Session.STOP -> {
                stateHolder.setActive(false)
                stateHolder.setConnected(false)
            }

            // Same as START, but the connected flag is left unchanged.
            Session.PREVIOUS -> {
                stateHolder.setInProgress(false)
                stateHolder.setActive(true)
            }

            // Changes only the in-progress flag, so active and connected keep their earlier
            // values.
            Session.BUFFERING -> {
                stateHolder.setInProgress(true)
            }

            Session.ENDED -> {
                stateHolder.setActive(false)
                stateHolder.setConnected(false)
                stateHolder.setInProgress(false)
            }

            Session.IDLE -> {
                // Reset runs first so that the explicit in-progress value set next takes effect.
                stateHolder.reset()
                stateHolder.setInProgress(false)
            }
        }
    }
}
