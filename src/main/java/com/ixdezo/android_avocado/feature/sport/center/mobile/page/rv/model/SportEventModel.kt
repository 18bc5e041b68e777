/*
 * Binds one sport event card in an Epoxy list: title, image, a state label, a start time and a
 * live progress bar, all driven by the assigned uiModel and its EventState. bind fills every view
 * and attaches a click listener that posts SportAreaEvent.EventCLick through postEvent; unbind
 * hides the time and label and drops the listener so a recycled holder starts from a known state.
 * uiModel must be assigned before bind runs.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android.core.utils.toMediumImageUrl
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.SportEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.SportEventViewHolder
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent

@StabilityInferred(parameters = 0)
@EpoxyModelClass
abstract class SportEventModel : ListModel<SportEventViewHolder>() {

    // The generated model's setUiModel returns the model, so the Kotlin setter goes by another name.
    @set:JvmName("assignUiModel")
    lateinit var uiModel: SportEventUiModel
    var isSelected = false

    private fun onItemClick(view: View) {
        // Reads uiModel at click time, so the event carries whatever model is bound when the card
        // is tapped.
        postEvent(SportAreaEvent.EventCLick(uiModel))
    }

    private fun bindProgress(holder: SportEventViewHolder, uiModel: AbstractEventUiModel) {
        // Only Live events show the bar, and then only when progress is zero or more; a negative
        // progress hides it.
        if (uiModel.state == EventState.Live) {
            holder.pb.setVisibleOrGone(uiModel.progress >= 0f)
            // toInt truncates, so a progress of 42.9f shows as 42.
            holder.pb.progress = uiModel.progress.toInt()
        } else {
            holder.pb.setGone()
        }
    }

    private fun bindTimeState(holder: SportEventViewHolder, uiModel: SportEventUiModel) {
        // The when covers the three EventState cases, and only ComingSoon shows a start time,
        // formatted from the event date's millisecond value.
        when (uiModel.state) {
            is EventState.Recorded -> {
                holder.startTime.setGone()
            }

            is EventState.ComingSoon -> {
                holder.startTime.setVisible()
                holder.startTime.text = DateUtils.formatTime(uiModel.date.time)
            }

            is EventState.Live -> {
                holder.startTime.setGone()
            }
        }
    }

    private fun bindStateLabel(holder: SportEventViewHolder, state: EventState) {
        val context = holder.eventState.context
        // Made visible on every bind because unbind hides the label.
        holder.eventState.setVisible()
        // Each state sets its own text, text colour and background drawable, so a recycled view
        // carries none of the previous event's styling.
        when (state) {
            is EventState.Recorded -> {
                holder.eventState.text = context.getString(R.string.event_state_past)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.black_600))
                holder.eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_past)
            }

            is EventState.ComingSoon -> {
                holder.eventState.text = context.getString(R.string.event_state_future)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_future)
            }

            is EventState.Live -> {
                holder.eventState.text = context.getString(R.string.event_state_live)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventState.background = context.getDrawable(R.drawable.bg_sport_event_time_state_live)
            }
        }
    }

    override fun bind(holder: SportEventViewHolder) {
        super.bind(holder)
        // The listener is set again on every bind and removed in unbind.
        holder.root.setOnClickListener { onItemClick(it) }
        holder.title.text = uiModel.title
        // Loads the medium-size variant of the image URL, centre-cropped, with a placeholder shown
        // until it arrives.
        Glide.with(holder.img.context)
            .load(uiModel.imageUrl.toMediumImageUrl())
            .centerCrop()
            .placeholder(R.drawable.ic_placeholder)
            .into(holder.img)
        // The label, the time and the progress bar are bound separately, and each one decides from
        // the event state whether its view is shown.
        bindStateLabel(holder, uiModel.state)
        bindTimeState(holder, uiModel)
        bindProgress(holder, uiModel)
    }

    override fun unbind(holder: SportEventViewHolder) {
        super.unbind(holder)
        // Resetting these views keeps a recycled holder from showing a label or time that belonged
        // to another event.
        holder.startTime.setGone()
        holder.eventState.setGone()
        holder.root.setOnClickListener(null)
    }
}
