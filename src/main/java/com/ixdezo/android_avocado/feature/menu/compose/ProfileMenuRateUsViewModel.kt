/*
 * Drives the rate-us prompt step by step. Each UI action is mapped to an intent and passed to
 * RateProcessor, and the returned feedback state is mapped to the next RateUsStep in rateState.
 * Opening the prompt asks the processor with no intent at all.
 */
package com.ixdezo.android_avocado.feature.menu.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.android_avocado.feature.rate.ui.RateUsAction
import com.ixdezo.android_avocado.feature.rate.ui.RateUsStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.rate.RateProcessor

class ProfileMenuRateUsViewModel(
    private val menuAreaRateStateUsUseCase: RateProcessor,
) : ViewModel() {

    private val _rateState = MutableStateFlow<RateUsStep?>(null)
    val rateState: StateFlow<RateUsStep?> = _rateState
    fun handleRateUsAction(action: RateUsAction) {
        val rateIntent = RateUsStateMapper.mapRateUiState(action)
        val feedbackState = menuAreaRateStateUsUseCase.process(rateIntent = rateIntent)
        // The processor is still called for the three closing actions, but each of them sets the
        // state to null instead of a mapped step.
        val mappedRateState = when (action) {
            is RateUsAction.RateInGoogleAction,
            is RateUsAction.RemindLaterAction,
            is RateUsAction.CloseAction,
            -> null
            else -> RateUsStateMapper.mapRateState(feedbackState = feedbackState)
        }

        viewModelScope.launch {
            // Emitting to a MutableStateFlow never suspends, and a value equal to the current one
            // is not delivered again to collectors.
            _rateState.emit(mappedRateState)
        }
    }

    fun onShowRateUsClicked() {
        // Passing a null intent asks the processor for its current feedback state without
        // recording any action.
        val feedbackState = menuAreaRateStateUsUseCase.process(rateIntent = null)
        viewModelScope.launch {
            _rateState.emit(RateUsStateMapper.mapRateState(feedbackState = feedbackState))
        }
    }
}
