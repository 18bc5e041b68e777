/*
 * End-of-playback state that, on a progress event, offers the next item when one exists or shows
 * the finish screen otherwise.
 */
package tv.oneplusone.player.ui.mobile.state

import tv.oneplusone.player.ui.mobile.state.PlayerStateContract.StateHolder

class PlayerStateFinish(private val isNextAvailable: Boolean) : PlayerStateContract.State {

    /**
     * Selecting an item here restarts media for it instead of only refreshing.
     */
    override fun onItemSelected(stateHolder: StateHolder, itemId: String) {
        stateHolder.apply {
            setCurrentItem(itemId)
            restartMedia()
        }
    }

    override fun onConnect(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setConnected(true)
    }

    override fun onProgressChanged(stateHolder: PlayerStateContract.StateHolder) {
        // For example, with isNextAvailable true this calls showNext then refresh, and with false
        // it only calls showFinish.
        if (isNextAvailable) {
            stateHolder.showNext()
            stateHolder.refresh()
        } else {
            stateHolder.showFinish()
        }
    }

    /**
     * Restart events are ignored in this state.
     */
    override fun onRestart(stateHolder: PlayerStateContract.StateHolder) {}
}
