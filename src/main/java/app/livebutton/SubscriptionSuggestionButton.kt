/*
 * Turns a LiveActionEvent.SuggestionEvent into a toggle button, but only when the user is not FTTP
 * and anonymous mode is off. bind stores the suggestion and picks the button text from the toggle
 * state. The first activation sends NavigateToSubscription with that suggestion and clears it.
 * Deactivation sends PlayerAction.PausePlayback.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import player.action.PlayerAction
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class SubscriptionSuggestionButton(
    params: StubPlayerInfoViewRendererParams,
    private val isAnonymousEnabled: () -> Boolean,
    private val isFTTP: () -> Boolean?
) : ToggleButton(params) {

    private val label: String = params.context.resources.getString(R.string.preference_subscribe)
    override lateinit var buttonString: CharSequence
    private var pendingSuggestion: LiveActionEvent.SuggestionEvent? = null

    /**
     * A null from isFTTP fails the match, because only an explicit false passes.
     */
    override fun accepts(value: Any) = value is LiveActionEvent.SuggestionEvent
        && isFTTP.invoke() == false
        && !isAnonymousEnabled.invoke()
    override fun getTitle() = label

    override fun getIcon(): Drawable = context.resources.getDrawable(R.drawable.ic_cast_default_white_24dp)
    override fun bind(value: Any) {
        // This hard cast relies on value being a SuggestionEvent, which accepts requires.
        pendingSuggestion = value as LiveActionEvent.SuggestionEvent
        buttonString = if (isToggled()) {
            context.resources.getString(R.string.watch_trailer_button_pause)
        } else {
            context.resources.getString(R.string.condition_button_name_continue_watching)
        }
        super.bind(value)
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
