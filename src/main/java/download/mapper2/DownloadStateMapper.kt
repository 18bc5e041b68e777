/*
 * Turns an asset source into the DownloadState shown for it. mapSingle takes the purchase flag
 * from the movie, episode or series inside a download item, treating a null flag as false, and
 * passes the item's Download to toUiState. Any other source maps to NotDownloaded. toUiState picks
 * the state from the download status and attaches the progress that toItemInfo builds.
 */
package download.mapper2

import app.asset.AssetSource
import app.asset.Download
import app.asset.EpisodeDownloadItem
import app.asset.MovieDownloadItem
import app.asset.SeriesDownloadItem
import app.mapping2.Mapper2
import app.offline3.DownloadState
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus

class DownloadStateMapper : Mapper2<AssetSource, DownloadState> {

    override fun mapSingle(source: AssetSource): DownloadState {
        return when (source) {

            is MovieDownloadItem -> {
                val purchased = source.movie.isPurchased
                toUiState(source.info, purchased ?: false)
            }

            is EpisodeDownloadItem -> {
                val purchased = source.episode.isPurchased
                toUiState(source.info, purchased ?: false)
            }

            is SeriesDownloadItem -> {
                val purchased = source.series.isPurchased
                toUiState(source.info, purchased ?: false)
            }

            else -> DownloadState.NotDownloaded
        }
    }

    /**
     * PAUSED, DOWNLOADING and FAILED carry the purchase flag, PENDING and COMPLETED carry only
     * progress, and REMOVED or any other status gives Empty.
     */
    fun toUiState(source: Download, purchased: Boolean): DownloadState = when (source.status) {

        DownloadStatus.PENDING -> DownloadState.Pending(source.toItemInfo())

        DownloadStatus.PAUSED -> DownloadState.Paused(false, source.toItemInfo(), purchased)

        DownloadStatus.DOWNLOADING -> DownloadState.Downloading(source.toItemInfo(), purchased)

        DownloadStatus.COMPLETED -> DownloadState.Downloaded(source.toItemInfo())

        // A failed download with no recorded error is reported as DownloadError.UNKNOWN.
        DownloadStatus.FAILED -> DownloadState.Failed(
            source.downloadError ?: DownloadError.UNKNOWN,
            source.toItemInfo(),
            purchased
        )

        DownloadStatus.REMOVED -> DownloadState.Empty
        else -> DownloadState.Empty
    }

    /**
     * Copies percent, downloaded bytes, effective total bytes and storage type into one progress
     * value.
     */
    private fun Download.toItemInfo(): DownloadState.DownloadProgress = DownloadState.DownloadProgress(
        downloadProgress.percent,
        downloadProgress.downloadedBytes,
        downloadProgress.effectiveTotalBytes,
        storage.storageType
    )
}
