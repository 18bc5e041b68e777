/*
 * Groups a Vod asset with its episode download items, each holding its own record.
 */
package app.download.entity

import com.ixdezo.android.domain.model.asset.vod.Vod

data class RoomSeriesDownloadItem(
        val asset: Vod,
        val downloadedEpisodes: List<RoomEpisodeDownloadItem>
)
