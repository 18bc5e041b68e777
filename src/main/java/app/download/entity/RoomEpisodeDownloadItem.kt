/*
 * Pairs a download record with the Episode it belongs to.
 */
package app.download.entity

import com.ixdezo.android.domain.model.asset.series.Episode

data class RoomEpisodeDownloadItem(
        val download: RoomDownload,
        val asset: Episode
)
