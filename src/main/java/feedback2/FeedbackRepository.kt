package feedback2

/**
 * Sends a feedback text to the feedback service, either awaited or in the background with the
 * outcome handed to a callback.
 */
interface FeedbackRepository {
    suspend fun sendFeedback(feedback: String)
    fun sendFeedbackAsync(feedback: String, onResult: (Result<Unit>) -> Unit)
}
