/*
 * Drives a toggle-style error prompt for promotional order events. It accepts only
 * LiveActionEvent.OrderEvent values whose promo flag is set. bind fills the title and button text
 * before handing off to the ToggleButton base. Toggling either opens a link or pauses playback.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.spans.buildTitleSpannable
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.extention.openLink
import player.action.PlayerAction
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class CastingOrderErrorState(params: StubPlayerInfoViewRendererParams) : ToggleButton(params) {

    override lateinit var titleString: CharSequence
    override lateinit var buttonString: CharSequence

    /**
     * OrderErrorState.matches takes OrderEvent with promo false, so each OrderEvent is claimed by
     * exactly one of these two states.
     */
    private fun isCastingEvent(o: Any) = o is LiveActionEvent.OrderEvent && o.promo

    /**
     * Both strings are lateinit, so reading them before the first bind throws; the unchecked cast
     * expects a value that passed matches.
     */
    override fun bind(value: Any) {
        val event = value as LiveActionEvent.OrderEvent

        buttonString = context.resources.getString(
            if (isToggled) 2132017711
            else 2132018658
        )

        titleString =
            TextUtils.concat(
                context.getString(2132017544),
                "\n",
                context.buildTitleSpannable(event.title)
            )

        super.bind(value)
    }

    override fun matches(value: Any): Boolean = isCastingEvent(value)

    override fun getIcon(): Drawable =
        context.resources.getDrawable(2131231824)

    override fun onActivated() {
        openLink(context, context.getString(2132018245), true)
    }

    override fun onDeactivated() {
        postAction(PlayerAction.PausePlayback)
    }
}
