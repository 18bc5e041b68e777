/*
 * Describes trailer playback as either idle, holding an asset with autoplay and replay flags, or
 * stopped.
 */
package app.offline3

import app.asset2.AssetModel

sealed interface TrailerState {
    data class Idle(
        val autoPlayTrailer: Boolean = false,
        val canReplayTrailer: Boolean = false,
        val assetModel: AssetModel
    ) : TrailerState

    object Stopped : TrailerState
}
