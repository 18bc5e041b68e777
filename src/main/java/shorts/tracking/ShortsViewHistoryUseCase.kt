/*
 * A suspending wrapper that forwards sync to the shorts view history unchanged.
 */
package shorts.tracking

import history.ShortsViewHistory

class ShortsViewHistoryUseCase(private val shortsViewHistoryRepository: ShortsViewHistory) {
    suspend fun sync() {
        shortsViewHistoryRepository.sync()
    }
}
