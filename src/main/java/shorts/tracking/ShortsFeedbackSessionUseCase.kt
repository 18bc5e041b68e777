/*
 * Triggers a sync of the shorts feedback session repository from a coroutine, adding no logic of
 * its own.
 */
package shorts.tracking

import domain.ShortsFeedbackSessionRepository

class ShortsFeedbackSessionUseCase(private val shortsFeedbackSessionRepository: ShortsFeedbackSessionRepository) {
    suspend fun sync() {
        shortsFeedbackSessionRepository.sync()
    }
}
