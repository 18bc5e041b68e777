/*
 * Room entity storing one row per download: its asset, status, storage location, chosen language,
 * resolution and track, and progress.
 */
package com.ixdezo.android_avocado.downloads.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomDownload (
    @PrimaryKey(autoGenerate = true) val downloadId :Int,
    val assetId: String,
    val status: String,
    val uri: String,
    val downloadType: String,
    val storageType: String,
    val storageId: String?,
    val storagePath: String,
    val addedTimestamp: Long,
    val lastUpdateTimestamp: Long,
    val languageCode: String,
    val resolution: String,
    val videoTrackIndex: Int,
    val percent: Int,
    val downloadedBytes: Long,
    val size: Long,
    val predictedSize: Long,
    val downloadError: String?
)
