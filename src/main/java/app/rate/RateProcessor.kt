/*
 * Turns rating intents into the next FeedbackState, keeping the serialized state and the last
 * prompt time in RatePreference. A null intent restores the saved state, subject to a three-day
 * window after the last prompt, while other intents compute a new state and may persist it.
 * Feedback comments are sent asynchronously, with the subscription handed to the injected
 * disposable.
 */
package app.rate

import app.ui.ext.onError
import com.ixdezo.android_avocado.feature.rate.FeedbackSender
import hj.a_2
import logging.Logger
import pj.a
import preferences.RatePreference

class RateProcessor(
    private val ratePreference: RatePreference,
    private val rateNetworkHelper: FeedbackSender,
    private val menuAreaRateUsStateSerializer: RateStateSerializer,
    private val disposable: a_2
) {

    private companion object {
        // 3 days
        private const val RATE_WINDOW_MILLIS = 259_200_000L
    }

    /**
     * A null intent means no user action yet, so the saved state is resolved rather than changed;
     * Close returns Rate(0) without persisting it.
     */
    fun process(event: RateIntent?) = when (event) {
        is RateIntent.Rate -> {
            // Rating 4 or 5 gives SuccessHighRate and rating 3 gives FeedbackForm(3); either is
            // saved with the current time.
            val feedbackState = toRateState(event)
            saveStateAndTime(feedbackState)
            feedbackState
        }
        is RateIntent.RateInGoogle -> resetRatePrompt()
        is RateIntent.SubmitFeedback -> {
            submitFeedback(event.comment)
            resetRatePrompt()
            // The result is SuccessLowRate whether or not the comment was non-blank and sent.
            FeedbackState.SuccessLowRate
        }
        is RateIntent.Close -> newRateState()
        null -> resolveState()
    }

    fun resetRatePrompt(): FeedbackState {
        recordPromptTime()
        val state = newRateState()
        saveState(state)
        return state
    }

    private fun isRateWindowOpen(): Boolean {
        // A prompt at time T keeps the window open until just before T + 259,200,000 ms.
        return System.currentTimeMillis() < getLastPromptTime() + RATE_WINDOW_MILLIS
    }

    private fun getLastPromptTime(): Long {
        return ratePreference.readLastPromptTime()
    }

    private fun getStoredState(): FeedbackState {
        val saved = ratePreference.readStoredState()
        return menuAreaRateUsStateSerializer.deserialize(saved)
    }

    private fun toRateState(event: RateIntent.Rate) = if (event.rate > 3) {
        FeedbackState.SuccessHighRate
    } else {
        FeedbackState.FeedbackForm(event.rate)
    }

    /**
     * Success and feedback-form states survive only inside the window; after it, Rate(0) is
     * returned but not written back, so storage keeps the old state.
     */
    private fun resolveState() = when (val state = getStoredState()) {
        is FeedbackState.Rate -> state
        is FeedbackState.SuccessHighRate,
        is FeedbackState.SuccessLowRate -> if (isRateWindowOpen()) {
            state
        } else {
            FeedbackState.Rate(0)
        }
        is FeedbackState.FeedbackForm -> if (isRateWindowOpen()) {
            state
        } else {
            FeedbackState.Rate(0)
        }
        else -> newRateState()
    }

    private fun newRateState(): FeedbackState {
        return FeedbackState.Rate(0)
    }

    private fun recordPromptTime() {
        ratePreference.writeLastPromptTime(System.currentTimeMillis())
    }

    private fun saveState(state: FeedbackState) {
        val serialized = menuAreaRateUsStateSerializer.serialize(state)
        ratePreference.writeStoredState(serialized)
    }

    private fun saveStateAndTime(state: FeedbackState) {
        saveState(state)
        recordPromptTime()
    }

    private fun submitFeedback(feedback: String) {
        // Blank comments are not sent; on subscription the prompt is reset again, and errors are
        // only logged.
        if (feedback.isNotBlank()) {
            rateNetworkHelper.sendFeedback(feedback)
                .doOnSubscribe { resetRatePrompt() }
                .onError { Logger.d(it) }
                .a(disposable)
        }
    }
}
