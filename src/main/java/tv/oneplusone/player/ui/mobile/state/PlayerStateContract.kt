/*
 * Defines a state pattern: State objects react to player events by calling StateHolder operations
 * on the player host.
 */
package tv.oneplusone.player.ui.mobile.state

interface PlayerStateContract {
    /**
     * Operations that state objects call on the player host in response to events.
     */
    interface StateHolder {
        fun setActive(isActive: Boolean)
        fun showFinish()
        fun setCurrentItem(itemId: String)
        fun setEnabled(isEnabled: Boolean)
        fun reset()
        fun showNext()
        fun hideAll()
        fun setInProgress(inProgress: Boolean)
        fun setConnected(connect: Boolean)
        fun restartMedia(lastLocationSec: Int? = null)
        fun setShouldRequest(isShouldRequest: Boolean)
        fun refresh()
        fun stop()
        fun release()
    }

    /**
     * Every event except onProgressChanged defaults to doing nothing, so each state must implement
     * onProgressChanged and overrides only the events it handles.
     */
    interface State {
        fun onIdle(stateHolder: StateHolder) {}
        fun onPrepare(stateHolder: StateHolder) {}
        fun onItemSelected(stateHolder: StateHolder, itemId: String) {}
        fun onConnect(stateHolder: StateHolder) {}
        fun onCancel(stateHolder: StateHolder) {}
        fun onStart(stateHolder: StateHolder) {}
        fun onStop(stateHolder: StateHolder) {}
        fun onProgressChanged(stateHolder: StateHolder)
        fun onDetach(stateHolder: StateHolder) {}
        fun onRestart(stateHolder: StateHolder) {}
    }
}
