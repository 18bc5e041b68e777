/*
 * Combines the downloaded episodes of one series into a single AssetSource entry. The byte totals
 * are summed once, when the object is built. The info getter then reuses those totals inside a
 * copy of the first episode's download.
 */
package app.asset

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android_avocado.downloads.model.DownloadStatus

data class SeriesDownloadItem(val series: Vod, val downloadedEpisodes: List<EpisodeDownloadItem>): AssetSource {
    // The first episode's download, reported as completed with the sizes summed over all episodes
    override val info: Download
        get() {
            // Needs at least one episode, because first() throws on an empty list.
            val download = downloadedEpisodes.first().info
            val status = DownloadStatus.COMPLETED

            return download.copy(
                status = status,
                downloadProgress = download.downloadProgress.copy(
                    downloadStatus = status,
                    percent = 100,
                    downloadedBytes = downloadedBytes,
                    totalBytes = totalBytes,
                    approximateTotalBytes = totalBytes
                )
            )
        }

    override val asset: Asset
        get() {
            return series
        }

    /**
     * Both sums are computed eagerly. The list is read only when the object is built.
     */
    val downloadedBytes: Long = downloadedEpisodes.sumOf { it.info.downloadProgress.downloadedBytes }

    /**
     * For example, one finished episode with a total of 200 plus one episode at 40% with an
     * estimate of 300 gives 500.
     */
    val totalBytes: Long = downloadedEpisodes.sumOf { it.info.downloadProgress.effectiveTotalBytes }

    val episodeCount: Int
        get() = downloadedEpisodes.size
}
