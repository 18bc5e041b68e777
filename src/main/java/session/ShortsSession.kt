package session

import app.shorts.model.ShortsModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The shorts feed's playlist, the short being watched and the events the feed raises on the way.
 */
interface ShortsSession {
    val state: StateFlow<ShortsState>

    val events: SharedFlow<ShortsSessionEvent>

    suspend fun start(items: List<ShortsModel>, reset: Boolean): Boolean

    suspend fun moveTo(index: Int): Boolean

    suspend fun updateAllShortsByAssetId(assetId: String, callback: (ShortsModel) -> ShortsModel)
}
