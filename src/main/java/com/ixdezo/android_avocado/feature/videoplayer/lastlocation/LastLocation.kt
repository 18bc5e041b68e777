package com.ixdezo.android_avocado.feature.videoplayer.lastlocation

import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus

data class LastLocation(
    val assetId: String,
    val status: LastLocationPlayerStatus = LastLocationPlayerStatus.UNKNOWN,
    val position: Int = -1
) {
    companion object {
        val empty = LastLocation(assetId = "-1")
    }

    fun isPositionUnset(): Boolean {
        return position == -1
    }

    fun hasSameStatusNotPlaying(other: LastLocation): Boolean {
        return status == other.status && status != LastLocationPlayerStatus.PLAYING
    }

    fun isContinuationOf(other: LastLocation): Boolean {
        // Matches when the asset and status are the same and the position stayed or moved at most
        // 1 forward (100 then 101).
        return assetId == other.assetId && status == other.status &&
            position - other.position in 0..1
    }
}
