/*
 * Shows a toggle button for suggestion events when isFTTP returns true (null fails) and anonymous
 * mode is off. The title is chosen once from authenticated. bind keeps any
 * LiveActionEvent.SuggestionEvent and picks the text from the toggle state. Activation sends
 * NavigateToSubscription once and clears the suggestion; deactivation sends
 * PlayerAction.PausePlayback.
 */
package app.livebutton

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import player.action.PlayerAction
import playerinfo.renderer.StubPlayerInfoViewRendererParams
import android.graphics.drawable.Drawable
import app.event3.ScreenEvent

class SuggestionButton(
    params: StubPlayerInfoViewRendererParams,
    private val isAnonymousEnabled: () -> Boolean,
    private val isFTTP: () -> Boolean?,
    private val authenticated: Boolean
) : ToggleButton(params) {

    private val label = if (authenticated) {
        params.context.resources.getString(R.string.bottom_tab_discover)
    } else {
        params.context.resources.getString(R.string.preference_login)
    }
    override lateinit var buttonString: CharSequence
    private var pendingSuggestion: LiveActionEvent.SuggestionEvent? = null

    override fun accepts(value: Any) = isSuggestionLike(value) && isFttpAndNotAnonymous()
    override fun getTitle() = label
    override fun getIcon(): Drawable = context.resources.getDrawable(R.drawable.ic_cast_default_white_24dp)

    override fun bind(value: Any) {
        // A ScreenEvent.SubSuggestionEvent passes accepts, but this safe cast leaves
        // pendingSuggestion null. Activating the button then sends no navigation event.
        pendingSuggestion = value as? LiveActionEvent.SuggestionEvent
        // buttonString is lateinit, so reading it before the first bind throws. The text follows
        // the toggle state at bind time: a toggled button gets the pause string.
        buttonString = if (isToggled()) {
            context.resources.getString(R.string.watch_trailer_button_pause)
        } else {
            context.resources.getString(R.string.condition_button_name_continue_watching)
        }
        super.bind(value)
    }

    private fun isSuggestionLike(value: Any): Boolean {
        return value is LiveActionEvent.SuggestionEvent || value is ScreenEvent.SubSuggestionEvent
    }

    private fun isFttpAndNotAnonymous(): Boolean {
        return isFTTP.invoke() == true && !isAnonymousEnabled.invoke()
    }

    override fun onActivated() {
        pendingSuggestion?.let {
            pendingSuggestion = null
            sendEvent(LiveActionEvent.NavigateToSubscription(it))
        }
    }

    override fun onDeactivated() {
        sendEvent(PlayerAction.PausePlayback)
    }
}
