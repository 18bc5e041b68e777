/*
 * Toggle-style error prompt for LiveActionEvent.PayloadEvent, built like the order states except
 * that the styled second title line comes from the event's payload.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.spans.buildTitleSpannable
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.extention.openLink
import player.action.PlayerAction
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class PayloadErrorState(params: StubPlayerInfoViewRendererParams) : ToggleButton(params) {

    override lateinit var titleString: CharSequence
    override lateinit var buttonString: CharSequence

    override fun bind(value: Any) {
        // The unchecked cast throws ClassCastException for anything but a PayloadEvent, so bind
        // relies on the value having passed matches.
        val event = value as LiveActionEvent.PayloadEvent

        buttonString = context.resources.getString(
            if (isToggled) 2132017711
            else 2132018658
        )

        titleString =
            TextUtils.concat(
                context.getString(2132017545),
                "\n",
                context.buildTitleSpannable(event.payload)
            )

        super.bind(value)
    }

    override fun matches(value: Any): Boolean = value is LiveActionEvent.PayloadEvent

    override fun getIcon(): Drawable =
        context.resources.getDrawable(2131231824)

    /**
     * Activation opens a link taken from a string resource, while deactivation posts
     * PausePlayback.
     */
    override fun onActivated() {
        openLink(context, context.getString(2132018245), true)
    }

    override fun onDeactivated() {
        postAction(PlayerAction.PausePlayback)
    }
}
