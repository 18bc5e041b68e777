/*
 * Epoxy card for a single event with one title and one image, built on the shared sport event
 * binding. Epoxy's `bind` goes to `bindSingle`, which runs the base binding and then sets the
 * title and image. For recorded events, the time label is hidden through `bindEvent`.
 */
package app.sport.model

import androidx.annotation.CallSuper
import app.media.toMediumQualityUrl
import app.sport.holder.SportEventBaseHolder
import app.sport.holder.SportEventHolder
import app.ui.ext.gone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.bumptech.glide.Glide
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.SportEventUiModel

abstract class SportEventSingleItem : SportEventItem() {

    @EpoxyAttribute
    lateinit var uiModel: SportEventUiModel

    override val eventUiModel
        get() = uiModel

    private fun bindTitle(holder: SportEventHolder) {
        holder.title.text = eventUiModel.title
    }

    private fun bindImage(holder: SportEventHolder) {
        Glide.with(holder.image.context)
            .load(eventUiModel.imageUrl.toMediumQualityUrl())
            .centerCrop()
            .placeholder(R.drawable.bg_sport_event_placeholder)
            .into(holder.image)
    }

    override fun bind(holder: EpoxyHolder) {
        // The cast assumes Epoxy always supplies a `SportEventHolder`. Any other holder type
        // throws.
        bindSingle(holder as SportEventHolder)
    }

    override fun bindContent(holder: SportEventBaseHolder, model: AbstractEventUiModel) {
        bindEvent(holder as SportEventHolder, model as SportEventUiModel)
    }

    /**
     * Open hook for recorded events. By default it only hides the time label, so subclasses can
     * override it to show something there.
     */
    open fun bindEvent(holder: SportEventHolder, uiModel: SportEventUiModel) {
        gone(holder.timeLabel)
    }

    @CallSuper
    open fun bindSingle(holder: SportEventHolder) {
        super.bindHolder(holder)
        bindTitle(holder)
        bindImage(holder)
    }
}
