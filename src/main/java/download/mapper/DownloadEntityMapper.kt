package download.mapper

import app.asset.Download
import app.asset.DownloadTrack
import app.asset.DownloadProgress
import app.asset.PageRange
import app.download.entity.RoomDownload
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.DownloadType

class DownloadEntityMapper {
    fun toEntity(source: Download): RoomDownload {
        // The row's size comes from the progress total, while predictedSize comes from the track's
        // estimate. A missing error is stored as null rather than as a name.
        return RoomDownload(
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
            resolution = encodeDimensions(source.downloadTrack.resolution),
            videoTrackIndex = source.downloadTrack.videoTrackIndex,
            percent = source.downloadProgress.percent,
            downloadedBytes = source.downloadProgress.downloadedBytes,
            size = source.downloadProgress.totalBytes,
            predictedSize = source.downloadTrack.estimateFileSizeInByte,
            downloadError = source.downloadError?.name
        )
    }

    /**
     * Stored names that are unknown fall back to a default instead of throwing: status to FAILED,
     * type to VIDEO, storage to INTERNAL. The bitrate is not stored, so it always reads
     * back as 0.
     */
    fun toDomain(source: RoomDownload): Download {
        // Unlike the other enum columns, downloadError uses plain valueOf with no fallback, so an
        // unknown stored error name throws IllegalArgumentException. The progress gets its status
        // from the same column, while its error is always null; the error lives only on the
        // Download. Its approximateTotalBytes is read back from predictedSize.
        return Download(
            id = source.downloadId,
            assetId = source.assetId,
            status = runCatching { DownloadStatus.valueOf(source.status) }.getOrDefault(DownloadStatus.FAILED),
            downloadType = runCatching { DownloadType.valueOf(source.downloadType) }.getOrDefault(DownloadType.VIDEO),
            downloadError = source.downloadError?.let { DownloadError.valueOf(it) },
            uri = source.uri,
            addedTimestamp = source.addedTimestamp,
            lastUpdateTimestamp = source.lastUpdateTimestamp,
            downloadTrack = DownloadTrack(
                videoTrackIndex = source.videoTrackIndex,
                bitrate = 0,
                resolution = decodeDimensions(source.resolution),
                estimateFileSizeInByte = source.predictedSize,
                langCode = source.languageCode
            ),
            storage = Storage(
                path = source.storagePath,
                storageType = runCatching { StorageType.valueOf(source.storageType) }.getOrDefault(StorageType.INTERNAL),
                storageId = source.storageId
            ),
            downloadProgress = DownloadProgress(
                downloadStatus = runCatching { DownloadStatus.valueOf(source.status) }.getOrDefault(DownloadStatus.FAILED),
                percent = source.percent,
                downloadedBytes = source.downloadedBytes,
                totalBytes = source.size,
                approximateTotalBytes = source.predictedSize,
                downloadError = null
            )
        )
    }

    /**
     * For example, rows 1920 and pages 1080 become "1920X1080", which decodeDimensions splits back
     * apart.
     */
    private fun encodeDimensions(pageRange: PageRange): String {
        return "${pageRange.rows}X${pageRange.pages}"
    }

    private fun decodeDimensions(dimensions: String): PageRange {
        // A string with no "X" yields a 0 by 0 range instead of failing.
        return if (dimensions.contains("X")) {
            // Only the first two pieces are used, so "1X2X3" gives 1 and 2. Pieces are trimmed, so
            // " 1920 X 1080 " parses, but a piece that is not numeric throws
            // NumberFormatException.
            dimensions.split("X").take(2).run {
                PageRange(this[0].trim().toInt(), this[1].trim().toInt())
            }
        } else {
            PageRange(0, 0)
        }
    }
}
