/*
 * Shared Epoxy base for sport event cards that binds the parts every card has: click handling, the
 * state badge, the state-dependent time label and the live progress bar. Subclasses supply
 * `eventUiModel` and implement `bindContent`, which is only reached for recorded events.
 * `bindHolder` must run before a subclass binds its own views, and `unbindHolder` resets the
 * shared views and listener when the holder is released.
 */
package app.sport.model

import android.view.View
import androidx.annotation.CallSuper
import app.eventpreview.EventStateBinder
import app.epg.epoxy.EventModelBase
import app.media.DateFormatting
import app.sport.holder.SportEventBaseHolder
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent

abstract class SportEventItem : EventModelBase() {

    /**
     * Epoxy attribute that subclasses read to choose what to show. The match card shows its score
     * only when this is true.
     */
    @EpoxyAttribute
    var highlighted: Boolean = false

    /**
     * The progress bar is visible only for live events with a non-negative progress. For example,
     * a progress of -1 on a live event hides the bar, and any non-live state hides it whatever the
     * value.
     */
    private fun bindProgress(holder: SportEventBaseHolder, model: AbstractEventUiModel) {
        val progressState = model.state

        if (progressState == EventState.Live) {
            setVisibleOrGone(holder.progressView, model.progress >= 0)
            // The value is written even when the bar was just hidden, truncated to an Int.
            holder.progressView.progress = model.progress.toInt()
        } else {
            gone(holder.progressView)
        }
    }

    /**
     * Coming-soon events show a countdown to the event date, live events hide the label, and
     * recorded events hand the label to the subclass through `bindContent`.
     */
    private fun bindStateLabel(holder: SportEventBaseHolder, model: AbstractEventUiModel) {
        when (model.state) {
            is EventState.ComingSoon -> {
                show(holder.timeLabel)
                holder.timeLabel.text = DateFormatting.formatCountdown(model.date.time)
            }

            is EventState.Recorded -> bindContent(holder, model)

            is EventState.Live -> gone(holder.timeLabel)
        }
    }

    private fun bindBadge(holder: SportEventBaseHolder, model: AbstractEventUiModel) {
        EventStateBinder.bindStateLabel(holder.badge, model.state)
    }

    abstract fun bindContent(holder: SportEventBaseHolder, model: AbstractEventUiModel)

    /**
     * Subclasses must call this first. It binds the base model, then the badge, the label and the
     * progress in that order, all from the same `eventUiModel`.
     */
    @CallSuper
    open fun bindHolder(holder: SportEventBaseHolder) {
        super.bind(holder)
        holder.containerView.setOnClickListener(::onEventClicked)
        bindBadge(holder, eventUiModel)
        bindStateLabel(holder, eventUiModel)
        bindProgress(holder, eventUiModel)
    }

    @CallSuper
    open fun unbindHolder(holder: SportEventBaseHolder) {
        // Hiding the label and badge and dropping the listener keeps a reused holder from showing
        // the previous event's state or sending clicks for it.
        super.unbind(holder)
        gone(holder.timeLabel)
        gone(holder.badge)
        holder.containerView.setOnClickListener(null)
    }

    /**
     * Sends a click event that carries the bound model and the current sport area.
     */
    private fun onEventClicked(view: View) {
        sendEvent(SportAreaEvent.EventCLick(eventUiModel, sportArea()))
    }
}
