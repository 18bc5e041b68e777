/*
 * Groups a series' episode downloads into one item: byte totals are summed over the episodes, and
 * download presents the first episode's record marked completed with those totals.
 */
package com.ixdezo.android_avocado.downloads.model

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.vod.Vod

data class SeriesDownloadItem(
    val series: Vod,
    val downloadedEpisodes: List<EpisodeDownloadItem>
) : DownloadItem {

    val episodeCount: Int
        get() = downloadedEpisodes.size

    /**
     * Computed once at construction by summing bytes already downloaded (episodes with 100 and 250
     * give 350); it becomes downloadedBytes in the synthesized progress.
     */
    val totalBytes: Long = downloadedEpisodes.map { it.download }
        .sumOf { it.downloadProgress.downloadedBytes }

    val approximateTotalBytes: Long = downloadedEpisodes.map { it.download }
        .sumOf { it.downloadProgress.estimatedTotalBytes }

    override val asset: Asset
        get() = series

    override val download: Download
        get() {
            // Throws NoSuchElementException when downloadedEpisodes is empty; a fresh copy is
            // built on every read.
            val originalDownload = downloadedEpisodes.first().download
            val originalProgress = originalDownload.downloadProgress
            val resultProgress = originalProgress.copy(
                downloadStatus = DownloadStatus.COMPLETED,
                percent = 100,
                downloadedBytes = totalBytes,
                totalBytes = approximateTotalBytes,
                approximateTotalBytes = approximateTotalBytes
            )
            return originalDownload.copy(status = DownloadStatus.COMPLETED, downloadProgress = resultProgress)
        }
}
