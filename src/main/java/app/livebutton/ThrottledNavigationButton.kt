/*
 * Builds an error-state button whose title and text come from resources at construction, and whose
 * accepts returns false for every value. A click sends PlayerAction.PausePlayback only when
 * ClickDebouncer.canProceed() returns true; otherwise the click does nothing.
 */
package app.livebutton

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.ClickDebouncer
import playerinfo.errorstate.ErrorActionHandler
import playerinfo.errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams
import player.action.PlayerAction

class ThrottledNavigationButton(params: StubPlayerInfoViewRendererParams) :
    ErrorStateBase(params), ErrorActionHandler {

    private val title = params.context.getString(R.string.notification_internet_unavailable)
    override val buttonString: String = params.context.getString(R.string.watch_trailer_button_pause)

    override fun accepts(value: Any): Boolean = false
    override fun getTitle() = title

    override fun onClick() {
        if (ClickDebouncer.canProceed()) {
            sendEvent(PlayerAction.PausePlayback)
        }
    }
}
