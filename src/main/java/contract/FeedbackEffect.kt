package contract

/**
 * One-off outcomes of the general feedback dialog: sent, or closed.
 */
sealed interface FeedbackEffect {
    object Success : FeedbackEffect
    object Dismiss : FeedbackEffect
}
