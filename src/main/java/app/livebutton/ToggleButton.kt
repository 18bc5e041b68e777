/*
 * Base for two-state buttons: a click runs the hook for the current state, then flips toggled and
 * calls refresh().
 */
package app.livebutton

import playerinfo.errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams

abstract class ToggleButton(params: StubPlayerInfoViewRendererParams) : ErrorStateBase(params) {

    protected abstract fun onActivated()
    protected abstract fun onDeactivated()

    private var toggled: Boolean = false

    protected fun isToggled() = toggled

    override fun onClick() {
        // The hook runs before the flip, so isToggled() inside the hook still returns the previous
        // state.
        if (toggled) {
            onDeactivated()
            toggled = false
            refresh()
        } else {
            onActivated()
            toggled = true
            refresh()
        }
    }
}
