/*
 * Pairs one download row with the Episode it belongs to.
 */
package com.ixdezo.android_avocado.downloads.database.model

import com.ixdezo.android.domain.model.asset.series.Episode

data class RoomEpisodeDownloadItem(
    val download: RoomDownload,
    val asset: Episode
)
