package com.ixdezo.android_avocado.feature.assetdetail.download.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadItem
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState

class DownloadStateMapper : Mapper<DownloadItem, DownloadState> {

    /**
     * Copies percent, downloaded bytes, estimated total bytes and storage type. It is built on
     * every call, even when the chosen state, such as Idle, drops it.
     */
    private fun createProgress(downloadData: Download) =
        DownloadState.DownloadProgress(
            downloadData.downloadProgress.percent,
            downloadData.downloadProgress.downloadedBytes,
            downloadData.downloadProgress.estimatedTotalBytes,
            downloadData.storage.storageType
        )

    fun toDownloadState(source: Download, purchased: Boolean): DownloadState {
        val progress = createProgress(source)
        return when (source.status) {
            DownloadStatus.COMPLETED -> DownloadState.Downloaded(progress)
            DownloadStatus.DOWNLOADING -> DownloadState.Downloading(progress, purchased)
            // REMOVED and any status not listed below both end as Idle, carrying no progress.
            DownloadStatus.REMOVED -> DownloadState.Idle
            // Paused is always created here with false as its first argument.
            DownloadStatus.PAUSED -> DownloadState.Paused(false, progress, purchased)
            DownloadStatus.PENDING -> DownloadState.Pending(progress)
            // A failure with no recorded error is reported as UNKNOWN, which DownloadErrorMapper
            // then shows as RemoteServer.
            DownloadStatus.FAILED -> DownloadState.Failed(
                source.downloadError ?: DownloadError.UNKNOWN,
                progress,
                purchased
            )

            else -> DownloadState.Idle
        }
    }

    override fun mapSingle(source: DownloadItem): DownloadState {
        // A null isPurchased counts as not purchased. Item types other than these three give
        // Unavailable, not Idle.
        return when (source) {
            is MovieDownloadItem -> toDownloadState(source.download, source.movie.isPurchased ?: false)
            is EpisodeDownloadItem -> toDownloadState(source.download, source.episode.isPurchased ?: false)
            is SeriesDownloadItem -> toDownloadState(source.download, source.series.isPurchased ?: false)
            else -> DownloadState.Unavailable
        }
    }
}
