package lastlocation

import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus

/**
 * A playback position report: the played item's id, the player's status and the position in
 * whole seconds.
 */
data class LastLocationEvent(
    val assetId: String,
    val status: LastLocationPlayerStatus,
    val position: Int
)
