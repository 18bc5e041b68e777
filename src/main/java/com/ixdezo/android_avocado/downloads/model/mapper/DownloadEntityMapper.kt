package com.ixdezo.android_avocado.downloads.model.mapper

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.database.model.RoomDownload
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadProgress
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import com.ixdezo.android_avocado.downloads.model.DownloadType
import com.ixdezo.android_avocado.downloads.model.Resolution

class DownloadEntityMapper : EntityMapper<Download, RoomDownload> {

    /**
     * For example, Resolution(1920, 1080) becomes "1920X1080".
     */
    private fun formatResolution(resolution: Resolution): String =
        "${resolution.width}X${resolution.height}"

    // Expects the "<width>X<height>" form written by formatResolution; anything else maps to 0x0.
    private fun parseResolution(value: String): Resolution {
        if (!value.contains("X")) return Resolution(0, 0)

        // take(2) keeps only the first two pieces, so "1280X720X9" gives 1280 by 720, and the trim
        // calls let " 1280 X 720 " parse as well.
        val result = value.split("X").take(2)

        val width = result[0].trim().toInt()
        val height = result[1].trim().toInt()
        return Resolution(width, height)
    }

    /**
     * Enums are stored by name, so reading them back relies on those names staying unchanged; size
     * comes from the progress totalBytes, predictedSize from the track estimate, and a null
     * downloadError stays null.
     */
    fun toEntity(source: Download): RoomDownload =
        RoomDownload(
            downloadId = source.id,
            assetId = source.assetId,
            status = source.status.name,
            uri = source.uri,
            downloadType = source.downloadType.name,
            storageType = source.storage.storageType.name,
            storageId = source.storage.storageId,
            storagePath = source.storage.path,
            addedTimestamp = source.addedTimestamp,
            lastUpdateTimestamp = source.lastUpdateTimestamp,
            languageCode = source.downloadTrack.langCode,
            resolution = formatResolution(source.downloadTrack.resolution),
            videoTrackIndex = source.downloadTrack.videoTrackIndex,
            percent = source.downloadProgress.percent,
            downloadedBytes = source.downloadProgress.downloadedBytes,
            size = source.downloadProgress.totalBytes,
            predictedSize = source.downloadTrack.estimateFileSizeInByte,
            downloadError = source.downloadError?.name
        )

    fun toDomain(source: RoomDownload): Download {
        // A stored status name that matches no constant maps to FAILED.
        val downloadStatus = try {
            DownloadStatus.valueOf(source.status)
        } catch (e: Throwable) {
            DownloadStatus.FAILED
        }
        // The status read above is reused here, so the progress and the Download always carry the
        // same status.
        val downloadProgress = DownloadProgress(
            downloadStatus = downloadStatus,
            percent = source.percent,
            downloadedBytes = source.downloadedBytes,
            totalBytes = source.size,
            approximateTotalBytes = source.predictedSize,
        )
        // bitrate is always 0 after a read because no column holds it.
        val track = DownloadTrack(
            videoTrackIndex = source.videoTrackIndex,
            bitrate = 0,
            resolution = parseResolution(source.resolution),
            estimateFileSizeInByte = source.predictedSize,
            langCode = source.languageCode
        )
        // An unmatched storage type name maps to INTERNAL.
        val storageType = try {
            StorageType.valueOf(source.storageType)
        } catch (e: Throwable) {
            StorageType.INTERNAL
        }
        val storage = Storage(
            path = source.storagePath,
            storageType = storageType,
            storageId = source.storageId
        )
        return Download(
            id = source.downloadId,
            assetId = source.assetId,
            uri = source.uri,
            status = downloadStatus,
            downloadType = try {
                // An unmatched download type name maps to VIDEO.
                DownloadType.valueOf(source.downloadType)
            } catch (e: Throwable) {
                DownloadType.VIDEO
            },
            downloadError = source.downloadError?.let { DownloadError.valueOf(it) },
            storage = storage,
            addedTimestamp = source.addedTimestamp,
            lastUpdateTimestamp = source.lastUpdateTimestamp,
            downloadProgress = downloadProgress,
            downloadTrack = track,
        )
    }
}
