package domain

/**
 * The shorts viewed since the feedback session began, and whether its general feedback was shown.
 */
interface ShortsFeedbackSessionRepository {
    suspend fun getShortsViewCount(): Int

    suspend fun incrementShortsViewCount()

    suspend fun wasGeneralFeedbackShown(): Boolean

    suspend fun markGeneralFeedbackShown()

    suspend fun clearAll()
}
