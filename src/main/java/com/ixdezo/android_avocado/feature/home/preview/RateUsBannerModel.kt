/*
 * Drives a rate-us banner through three layouts (start, positive and negative), chosen by the
 * state attribute on every bind. bind registers this model as the click listener for the close,
 * choice, later and rate-now views, and onClick maps their ids to RateEvent values posted through
 * postEvent. The send button gets its own one-shot listener that posts the typed feedback. A text
 * watcher enables and selects the send button only when the trimmed feedback has at least
 * minFeedbackLength characters, and unbind clears all click listeners so a recycled view no longer
 * reaches this model.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.rate.RateBanner
import com.ixdezo.android_avocado.feature.rate.RateEvent
import com.ixdezo.android_avocado.widget.ExtendedEditText

@EpoxyModelClass
abstract class RateUsBannerModel : ListModel<RateUsBannerModel.ViewHolder>(), View.OnClickListener {

    @EpoxyAttribute
    var state: RateBanner.State = RateBanner.State.START

    /**
     * With the default of 0, any text, even empty, passes the length check in the watcher.
     */
    @EpoxyAttribute
    var minFeedbackLength: Int = 0

    /**
     * Returns the new watcher, which keeps the holder passed in and reads minFeedbackLength on
     * each edit.
     */
    private fun bindFeedbackWatcher(holder: ViewHolder, stateAttr: RateBanner.State): TextWatcher {
        showState(stateAttr, holder)

        val feedbackEditText = holder.feedbackEditTextView
        // Runs before the new watcher is added, so a recycled field does not keep reacting through
        // a watcher from an earlier bind.
        feedbackEditText.clearTextChangedListeners()

        val feedbackWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Whitespace is trimmed before counting: with minFeedbackLength 10, "  great app
                // " trims to 9 characters and leaves the button disabled.
                val isActive = (s?.trim()?.length ?: 0) >= minFeedbackLength
                holder.sendFeedbackView.isEnabled = isActive
                holder.sendFeedbackView.isSelected = isActive
            }
        }
        feedbackEditText.addTextChangedListener(feedbackWatcher)
        return feedbackWatcher
    }

    private fun bindClickListeners(holder: ViewHolder) {
        holder.close.setOnClickListener(this)
        holder.rateUsStartNegative.setOnClickListener(this)
        holder.rateUsStartPositive.setOnClickListener(this)
        holder.laterPositiveView.setOnClickListener(this)
        holder.laterNegativeView.setOnClickListener(this)
        holder.rateNowView.setOnClickListener(this)
        holder.sendFeedbackView.setOnClickListener {
            // bind sets this listener again, so a rebind restores the button after a send.
            holder.sendFeedbackView.setOnClickListener(null) // keeps the feedback from being sent twice
            postEvent(RateEvent.SendFeedback(holder.feedbackEditTextView.text.toString()))
        }
    }

    private fun showState(stateAttr: RateBanner.State, holder: ViewHolder) {
        when (stateAttr) {
            // START shows its container with no animation, so the initial layout or a return to
            // start appears at once.
            RateBanner.State.START -> {
                holder.startContainerView.setVisible()
                holder.positiveContainerView.setGone()
                holder.negativeContainerView.setGone()
            }

            RateBanner.State.POSITIVE -> {
                // beginDelayedTransition animates the visibility changes made right after it
                // within rateUsStateContainer over 200 ms.
                val transitionSet: TransitionSet = AutoTransition().apply { setDuration(200L) }
                TransitionManager.beginDelayedTransition(holder.rateUsStateContainer, transitionSet)
                holder.startContainerView.setGone()
                holder.positiveContainerView.setVisible()
            }

            RateBanner.State.NEGATIVE -> {
                // Mirrors POSITIVE but reveals the negative container instead.
                val transitionSet: TransitionSet = AutoTransition().apply { setDuration(200L) }
                TransitionManager.beginDelayedTransition(holder.rateUsStateContainer, transitionSet)
                holder.startContainerView.setGone()
                holder.negativeContainerView.setVisible()
            }
        }
    }

    override fun onClick(view: View?) {
        // The positive and negative later buttons both map to RateEvent.Later; ids with no mapping
        // give null and post nothing.
        when ((view?.id)) {
            R.id.rateUsClose -> RateEvent.Close
            R.id.rateUsStartPositive -> RateEvent.Positive
            R.id.rateUsStartNegative -> RateEvent.Negative
            R.id.laterPositiveButton, R.id.laterNegativeView -> RateEvent.Later
            R.id.rateNowButton -> RateEvent.Rate
            else -> null
        }?.let { rateEvent -> super.postEvent(rateEvent) }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindClickListeners(holder)
        // Runs on each bind, so a changed state attribute switches the visible layout and replaces
        // the feedback watcher.
        bindFeedbackWatcher(holder, state)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.close.setOnClickListener(null)
        holder.rateUsStartNegative.setOnClickListener(null)
        holder.rateUsStartPositive.setOnClickListener(null)
        holder.laterPositiveView.setOnClickListener(null)
        holder.laterNegativeView.setOnClickListener(null)
        holder.rateNowView.setOnClickListener(null)
        holder.sendFeedbackView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val close: View by bind(R.id.rateUsClose)
        val rateUsStartNegative: View by bind(R.id.rateUsStartNegative)
        val rateUsStateContainer: ViewGroup by bind(R.id.rateUsStateContainer)
        val rateUsStartPositive: View by bind(R.id.rateUsStartPositive)
        val laterPositiveView: View by bind(R.id.laterPositiveButton)
        val laterNegativeView: View by bind(R.id.laterNegativeView)
        val rateNowView: View by bind(R.id.rateNowButton)
        val sendFeedbackView: MaterialButton by bind(R.id.sendFeedbackView)

        //Containers
        val startContainerView: View by bind(R.id.startContainerView)
        val positiveContainerView: View by bind(R.id.positiveContainerView)
        val negativeContainerView: View by bind(R.id.negativeContainerView)

        //Input
        val feedbackEditTextView: ExtendedEditText by bind(R.id.feedbackEditTextView)
    }
}
