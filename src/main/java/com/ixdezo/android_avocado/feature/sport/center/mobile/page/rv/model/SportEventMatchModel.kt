/*
 * Binds one match row: two teams with titles and square images, a state label, one text that shows
 * the start time, the score or nothing depending on state, and the ProgressBar. bind fills every
 * view from uiModel and installs a click handler that posts the ui model as an event. unbind hides
 * the state label and removes the handler, and bindStateLabel makes the label visible again on the
 * next bind. Because holders are reused, each helper sets visibility explicitly in every state it
 * handles.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android.core.utils.toSquareImageUrl
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.command.SportEventMatchUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.MatchCommandsViewHolder
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent

@EpoxyModelClass
abstract class SportEventMatchModel : ListModel<MatchCommandsViewHolder>() {

    @EpoxyAttribute
    // The generated model's setUiModel returns the model, so the Kotlin setter goes by another name.
    @set:JvmName("assignUiModel")
    lateinit var uiModel: SportEventMatchUiModel

    /**
     * The clicked view is not used; the posted event carries the whole ui model.
     */
    private fun onClick(model: SportEventMatchModel, view: View) {
        model.postEvent(
            SportAreaEvent.EventCLick(
                model.uiModel
            )
        )
    }

    private fun updateProgress(holder: MatchCommandsViewHolder, uiModel: AbstractEventUiModel) {
        // Only Live rows show progress, and only when it is non-negative. The float is truncated,
        // so 42.7 sets 42, and -1 hides the bar.
        if (uiModel.state == EventState.Live) {
            holder.pb.setVisibleOrGone(uiModel.progress >= 0f)
            holder.pb.progress = uiModel.progress.toInt()
        } else {
            holder.pb.setGone()
        }
    }

    /**
     * Off by default, so recorded matches show no score unless it is set.
     */
    @EpoxyAttribute
    var showScore = false

    private fun bindScore(holder: MatchCommandsViewHolder, uiModel: SportEventMatchUiModel) {
        when (uiModel.state) {
            is EventState.Recorded -> {
                holder.startTimeOrScore.setVisible()

                // The score shows only when showScore is set and both team scores are non-null;
                // scores 2 and 1 give "2 - 1". Otherwise the view is hidden and its text cleared,
                // so a reused holder shows no old score.
                if (showScore) {
                    val score1 = uiModel.command1.score
                    val score2 = uiModel.command2.score

                    if (score1 != null && score2 != null) {
                        holder.startTimeOrScore.text = "$score1 - $score2"
                    } else {
                        holder.startTimeOrScore.setGone()
                        holder.startTimeOrScore.text = null
                    }
                } else {
                    holder.startTimeOrScore.setGone()
                    holder.startTimeOrScore.text = null
                }
            }

            is EventState.ComingSoon -> {
                // Upcoming matches show their start time, formatted by DateUtils from the date's
                // epoch millis.
                holder.startTimeOrScore.setVisible()
                holder.startTimeOrScore.text =
                    DateUtils.formatTime(uiModel.date.time)
            }

            is EventState.Live -> {
                // Live rows only hide this text and leave its content as it was; the label and the
                // ProgressBar show the live state.
                holder.startTimeOrScore.setGone()
            }
        }
    }

    private fun bindStateLabel(holder: MatchCommandsViewHolder, state: EventState) {
        val context = holder.eventState.context
        // Needed because unbind hides the label.
        holder.eventState.setVisible()
        // Each state sets text, colour and background together, so no styling carries over from a
        // reused row.
        when (state) {
            is EventState.Recorded -> {
                holder.eventState.text = context.getString(R.string.event_state_past)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.black_600))
                holder.eventState.background =
                    context.getDrawable(R.drawable.bg_sport_event_time_state_past)
            }

            is EventState.ComingSoon -> {
                holder.eventState.text = context.getString(R.string.event_state_future)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventState.background =
                    context.getDrawable(R.drawable.bg_sport_event_time_state_future)
            }

            is EventState.Live -> {
                holder.eventState.text = context.getString(R.string.event_state_live)
                holder.eventState.setTextColor(ContextCompat.getColor(context, R.color.white_200))
                holder.eventState.background =
                    context.getDrawable(R.drawable.bg_sport_event_time_state_live)
            }
        }
    }

    override fun bind(holder: MatchCommandsViewHolder) {
        super.bind(holder)

        val model: SportEventMatchModel = this

        // The listener is set on every bind and cleared in unbind.
        holder.root.setOnClickListener { view -> onClick(model, view) }

        holder.command1Tv.text = uiModel.command1.title
        // Glide loads each team's square image URL, centre-cropped, and shows ic_placeholder until
        // it arrives.
        Glide.with(holder.command1Iv.context)
            .load(uiModel.command1.imageUrl.toSquareImageUrl())
            .centerCrop()
            .placeholder(R.drawable.ic_placeholder)
            .into(holder.command1Iv)

        holder.command2Tv.text = uiModel.command2.title
        Glide.with(holder.command2Iv.context)
            .load(uiModel.command2.imageUrl.toSquareImageUrl())
            .centerCrop()
            .placeholder(R.drawable.ic_placeholder)
            .into(holder.command2Iv)

        // The label, score text and progress each read uiModel.state on their own, after the team
        // views are filled.
        bindStateLabel(holder, uiModel.state)
        bindScore(holder, uiModel)
        updateProgress(holder, uiModel)
    }

    override fun unbind(holder: MatchCommandsViewHolder) {
        super.unbind(holder)
        holder.eventState.setGone()
        // Removing the listener stops a reused view from posting clicks for this model.
        holder.root.setOnClickListener(null)
    }
}
