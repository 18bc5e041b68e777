package contract

import tv.oneplusone.feedback.engage.domain.FeedbackTag

/**
 * What the user does in the general feedback dialog.
 */
sealed interface FeedbackIntent {
    object Dismiss : FeedbackIntent
    object Submit : FeedbackIntent
    data class TagToggled(val tag: FeedbackTag) : FeedbackIntent
    data class TextChanged(val text: String) : FeedbackIntent
}
