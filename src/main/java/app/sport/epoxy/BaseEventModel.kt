/*
 * Binds one sport event card in a carousel. bind sizes the card and loads the poster through the
 * subclass hook loadImage. It then fills the title, live progress, state label and start time from
 * uiModel, and wires a click that sends the event with its area id. uiModel and resourceProvider
 * are lateinit, so reading them before they are set throws. unbind clears the click and hides the
 * state and time views.
 */
package app.sport.epoxy

import android.widget.ImageView
import app.avocado.ActivityHolder
import app.epg.epoxy.EventModelBase
import app.eventpreview.EventStateBinder
import app.poster.PosterSizeProvider
import app.sport.holder.CarouselViewHolder
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.widget.AutoWidthCardView

abstract class BaseEventModel : EventModelBase() {
    var focused = false
    /**
     * Passed on only when the container is an AutoWidthCardView; any other container ignores it.
     */
    var elementsCount = 2F
    /**
     * getEventUiModel returns this, so every eventUiModel read in bind throws until it is
     * assigned.
     */
    lateinit var uiModel: AbstractEventUiModel
    lateinit var resourceProvider: ActivityHolder
    open val sizeResolver = PosterSizeProvider
    private var sectionTitle: String = ""

    override fun bind(holder: CarouselViewHolder) {
        super.bind(holder)
        (holder.container as? AutoWidthCardView)?.setElementsCount(elementsCount)
        loadImage(holder.posterIv)
        bindTitle(holder, eventUiModel.title)
        bindProgress(holder, eventUiModel)
        EventStateBinder.bindStateLabel(holder.eventStateTv, eventUiModel.state)
        bindStartTime(holder, eventUiModel.startDate.time, eventUiModel.state)
        holder.container.setOnClickListener {
            // The listener reads eventUiModel at click time, so it reports whatever model is bound
            // then.
            sendEvent(SportAreaEvent.EventCLick(eventUiModel, getAreaId()))
        }
    }

    abstract fun loadImage(imageView: ImageView)

    override fun getEventUiModel(): AbstractEventUiModel {
        return uiModel
    }

    // Progress is only shown for live events
    private fun bindProgress(holder: CarouselViewHolder, model: AbstractEventUiModel) {
        // Live with progress 0.4 shows the bar at 0.4. Live with progress -1 hides the bar but
        // still passes -1 to setProgress. Any other state hides the bar.
        if (model.state == EventState.Live) {
            holder.progress.setVisibleOrGone(model.progress >= 0F)
            holder.progress.setProgress(model.progress)
            return
        }
        holder.progress.gone()
    }

    private fun bindStartTime(holder: CarouselViewHolder, startTime: Long?, eventState: EventState) {
        EventStateBinder.setTimeText(holder.timeTv, startTime, eventState)
    }

    private fun bindTitle(holder: CarouselViewHolder, title: String) {
        holder.titleTv.show()
        holder.titleTv.text = title
    }

    /**
     * Removing the listener stops a recycled view from sending a click for the event it last
     * showed.
     */
    override fun unbind(holder: CarouselViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
        holder.eventStateTv.gone()
        holder.timeTv.gone()
    }
}
