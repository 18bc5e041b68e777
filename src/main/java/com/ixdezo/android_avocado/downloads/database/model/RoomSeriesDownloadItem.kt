/*
 * Groups a Vod asset with the episode download items under it.
 */
package com.ixdezo.android_avocado.downloads.database.model

import com.ixdezo.android.domain.model.asset.vod.Vod

data class RoomSeriesDownloadItem(
    val asset: Vod,
    val downloadedEpisodes: List<RoomEpisodeDownloadItem>
)
