/*
 * One download stored as a flat immutable value: identifiers, status and type as strings, a
 * storage location, timestamps, the chosen language, resolution and video track, and progress as
 * percent and bytes next to actual and predicted size.
 */
package app.download.entity

data class RoomDownload(
        val downloadId: Int,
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
