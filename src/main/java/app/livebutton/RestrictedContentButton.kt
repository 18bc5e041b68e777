/*
 * Handles the restricted-content player error. It matches only
 * RemoteServerError.PlayerRestrictedContentError and shows a title and button text read from
 * resources at construction. A click sends LiveActionEvent.NoDataEvent.
 */
package app.livebutton

import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import playerinfo.errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class RestrictedContentButton(params: StubPlayerInfoViewRendererParams) :
    ErrorStateBase(params) {

    private val title = params.context.resources.getString(R.string.player_info_restricted_content_title)
    override val buttonString: String = params.context.resources.getString(R.string.player_info_restricted_content_subtitle)

    override fun accepts(value: Any) = value is RemoteServerError.PlayerRestrictedContentError
    override fun getTitle() = title

    /**
     * Each click creates a new NoDataEvent instance.
     */
    override fun onClick() = sendEvent(LiveActionEvent.NoDataEvent())
}
