package shorts.tracking

import shorts.data.repository.ShortsFeedbackSessionRepository

class ShortsFeedbackSessionUseCase(private val shortsFeedbackSessionRepository: ShortsFeedbackSessionRepository) {
    /**
     * No error handling here; repository exceptions reach the caller.
     */
    suspend fun sync() {
        shortsFeedbackSessionRepository.sync()
    }
}
