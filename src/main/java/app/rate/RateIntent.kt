/*
 * Actions that RateProcessor.process maps to the next FeedbackState; Rate carries the chosen
 * score.
 */
package app.rate

import com.ixdezo.android.core.navigation.ActionEvent

sealed interface RateIntent : ActionEvent {
    data class Rate(val rate: Int) : RateIntent
    data object RateInGoogle : RateIntent
    data class SubmitFeedback(val comment: String) : RateIntent
    data object Close : RateIntent
}
