/*
 * Builds the error-state entry for a geo-blocked stream. It matches only
 * RemoteServerError.PlayerGeoBlockedError and shows a fixed title, info icon and button text. A
 * click sends LiveActionEvent.NavigateToHome.
 */
package app.livebutton

import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import playerinfo.errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class GeoBlockedButton(params: StubPlayerInfoViewRendererParams) : ErrorStateBase(params) {

    /**
     * The title and button strings are read from the given context once, at construction, not on
     * each display.
     */
    private val title = params.context.getString(R.string.player_live_channel_stream_geo_blocked_error_title)
    override val buttonString: CharSequence = params.context.getString(R.string.player_live_channel_stream_geo_blocked_error_button_go_to_home)
    private val iconRes = R.drawable.ic_player_indicator_info_color

    override fun accepts(value: Any): Boolean = value is RemoteServerError.PlayerGeoBlockedError
    override fun getIconRes(): Int = iconRes
    override fun getTitle(): String = title

    override fun onClick() {
        sendEvent(LiveActionEvent.NavigateToHome)
    }
}
