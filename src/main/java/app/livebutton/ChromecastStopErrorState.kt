/*
 * Error state whose button posts LiveActionEvent.ChromecastStop; its title and button text are
 * read once, at construction.
 */
package app.livebutton

import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import errorstate.ErrorActionHandler
import errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class ChromecastStopErrorState(params: StubPlayerInfoViewRendererParams) : ErrorStateBase(params), ErrorActionHandler {

    override val titleString: String = params.context.getString(2132017371)

    override val buttonString: String = params.context.getString(2132017334)

    /**
     * Always false, so value matching never selects this state.
     */
    override fun matches(value: Any): Boolean = false

    override fun onClick() {
        postAction(LiveActionEvent.ChromecastStop)
    }
}
