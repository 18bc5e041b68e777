/*
 * Holds the sheet's current step and drives RateManager. onEvent applies a RateAction to the
 * manager, then refreshState recomputes the step from the manager's state. updateState sets the
 * step directly from a given RateState without asking the manager. Navigation requests go out
 * through a separate event stream that the fragment observes.
 */
package com.ixdezo.android_avocado.feature.rate.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdezo.android_avocado.feature.rate.RateAction
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.rate.RateState
import navigation2.ActionEvent
import navigation2.NavigationEvent
import ui.events.SingleLiveEvent

class RateUsViewModel(
    private val rateManager: RateManager,
) : ViewModel() {
    private val mutableState = MutableLiveData<RateUsStep?>()
    val state: LiveData<RateUsStep?> = mutableState

    val navigationEvents = SingleLiveEvent<ActionEvent>()

    /**
     * Only Feedback carries data, the chosen rate; the other states map to shared single
     * instances.
     */
    private fun RateState.toUiState(): RateUsStep = when (this) {
        is RateState.Rate -> RateUsStep.Stars.INSTANCE
        is RateState.Positive -> RateUsStep.SuccessHighRate.INSTANCE
        is RateState.Negative -> RateUsStep.SuccessLowRate.INSTANCE
        is RateState.Feedback -> RateUsStep.FeedbackForm(rate)
    }

    private fun refreshState() {
        // Once the manager disallows the prompt, only a Negative state still moves the step, to
        // the low-rate success screen. Otherwise the current step is kept.
        if (rateManager.canShowRate()) {
            val uiState = rateManager.state.toUiState()
            // postValue applies the value later on the main thread, so the step is not yet updated
            // when onEvent returns.
            mutableState.postValue(uiState)
        } else {
            when (rateManager.state) {
                is RateState.Negative -> mutableState.postValue(RateUsStep.SuccessLowRate.INSTANCE)
                else -> Unit
            }
        }
    }

    fun onEvent(event: RateAction) {
        when (event) {
            RateAction.Close -> rateManager.onRateShown()
            RateAction.Later -> rateManager.onRateRequested()
            is RateAction.Rate -> rateManager.onRateSelected(event.rate)
            is RateAction.SendFeedback -> rateManager.onFeedbackSubmitted(event.feedback)
            // Rating in the store dismisses the prompt through the manager and asks the fragment
            // to close the sheet and its host.
            RateAction.RateInGoogle -> {
                rateManager.onRateDismissed()
                navigationEvents.postValue(NavigationEvent.Close)
            }
        }
        refreshState()
    }

    fun updateState(state: RateState) {
        mutableState.postValue(state.toUiState())
    }

    fun toEvent(action: RateUsAction): RateAction = when (action) {
        RateUsAction.Close -> RateAction.Close
        is RateUsAction.Rate -> RateAction.Rate(action.rate)
        RateUsAction.RateInGoogle -> RateAction.RateInGoogle
        // Reminding later maps to Later, which the manager handles as onRateRequested.
        RateUsAction.RemindLater -> RateAction.Later
        is RateUsAction.Submit -> RateAction.SendFeedback(feedback = action.comment)
    }
}
