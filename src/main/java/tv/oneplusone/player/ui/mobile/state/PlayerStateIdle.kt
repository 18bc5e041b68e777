/*
 * Idle implementation of PlayerStateContract.State. It calls the passed StateHolder directly, with
 * no deferred work. On idle it advances to the next item and refreshes, on selection it sets the
 * current item and refreshes, and on restart it only refreshes.
 */
package tv.oneplusone.player.ui.mobile.state

class PlayerStateIdle : PlayerStateContract.State {

    override fun onIdle(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.showNext()
        stateHolder.refresh()
    }

    override fun onItemSelected(stateHolder: PlayerStateContract.StateHolder, itemId: String) {
        stateHolder.setCurrentItem(itemId)
        stateHolder.refresh()
    }

    override fun onConnect(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setConnected(true)
    }

    override fun onProgressChanged(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.setEnabled(true)
        stateHolder.setInProgress(false)
    }

    override fun onRestart(stateHolder: PlayerStateContract.StateHolder) {
        stateHolder.refresh()
    }
}
