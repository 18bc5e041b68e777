/*
 * Room entity linking a serialId to an episodeId, one row per pair.
 */
package com.ixdezo.android_avocado.downloads.database.model

import androidx.room.Entity

/**
 * The composite key rejects a repeated serialId and episodeId pair.
 */
@Entity(primaryKeys = ["serialId", "episodeId"])
data class SerialWithEpisode(
    val serialId: String,
    val episodeId: String
)
