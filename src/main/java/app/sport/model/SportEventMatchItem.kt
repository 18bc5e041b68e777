/*
 * Epoxy card for a match between two sides: each side's title and image, plus a score in the time
 * label for recorded events. Epoxy's `bind` is routed to `bindMatch`, which runs the shared base
 * binding first and then sets titles and images. Score display depends on the `highlighted` flag
 * and on both scores being present.
 */
package app.sport.model

import androidx.annotation.CallSuper
import app.media.toMediumQualityFallbackUrl
import app.sport.holder.SportEventBaseHolder
import app.sport.holder.SportEventMatchHolder
import app.ui.ext.gone
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.bumptech.glide.Glide
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.command.SportEventMatchUiModel

abstract class SportEventMatchItem : SportEventItem() {

    @EpoxyAttribute
    lateinit var uiModel: SportEventMatchUiModel

    /**
     * The base class reads this to bind the badge, label and progress, so it must be set before
     * binding.
     */
    override val eventUiModel
        get() = uiModel

    private fun bindTitles(holder: SportEventMatchHolder) {
        holder.title1.text = eventUiModel.command1.title
        holder.title2.text = eventUiModel.command2.title
    }

    private fun bindImages(holder: SportEventMatchHolder) {
        // Both images load a medium-quality fallback URL with the same centre-crop and
        // placeholder, so an empty slot looks the same for either side.
        Glide.with(holder.image1.context)
            .load(eventUiModel.command1.imageUrl.toMediumQualityFallbackUrl())
            .centerCrop()
            .placeholder(R.drawable.bg_sport_event_placeholder)
            .into(holder.image1)
        Glide.with(holder.image2.context)
            .load(eventUiModel.command2.imageUrl.toMediumQualityFallbackUrl())
            .centerCrop()
            .placeholder(R.drawable.bg_sport_event_placeholder)
            .into(holder.image2)
    }

    private fun bindAll(holder: SportEventMatchHolder) {
        bindTitles(holder)
        bindImages(holder)
    }

    /**
     * Reached only for recorded events, through `bindContent`. The label is shown first and hidden
     * again unless the card is highlighted and both scores are non-null. For example, scores 2 and
     * 1 give "2 - 1", while a null score for either side hides the label and clears its text.
     */
    open fun bindScore(holder: SportEventMatchHolder, uiModel: SportEventMatchUiModel) {
        show(holder.timeLabel)
        if (highlighted) {
            if (uiModel.command1.score != null && uiModel.command2.score != null) {
                val scoreLabel = "${uiModel.command1.score} - ${uiModel.command2.score}"
                holder.timeLabel.text = scoreLabel
            } else {
                gone(holder.timeLabel)
                holder.timeLabel.text = null
            }
        } else {
            gone(holder.timeLabel)
            holder.timeLabel.text = null
        }
    }

    override fun bind(holder: EpoxyHolder) {
        // The cast assumes Epoxy always hands this model a `SportEventMatchHolder`. Any other
        // holder type throws.
        bindMatch(holder as SportEventMatchHolder)
    }

    @CallSuper
    open fun bindMatch(holder: SportEventMatchHolder) {
        // The base binding runs first, so the state label, and the score for recorded events, is
        // set before the titles and images.
        super.bindHolder(holder)
        bindAll(holder)
    }

    override fun bindContent(holder: SportEventBaseHolder, model: AbstractEventUiModel) {
        // Both casts rely on this item holding a match holder and a match UI model.
        bindScore(holder as SportEventMatchHolder, model as SportEventMatchUiModel)
    }
}
