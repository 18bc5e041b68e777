package contract

import tv.oneplusone.feedback.engage.domain.FeedbackTag

/**
 * The general feedback dialog: the text typed, the tags chosen, and whether it may be sent.
 */
data class FeedbackState(
    val text: String = "",
    val tags: Set<FeedbackTag> = emptySet(),
    val isSubmittable: Boolean = false,
    val isSubmitting: Boolean = false,
)
