/*
 * Joins an Episode with its download row, listing the episode first.
 */
package com.ixdezo.android_avocado.downloads.database.model

import com.ixdezo.android.domain.model.asset.series.Episode

data class RoomEpisodeWithDownload(
    val episode: Episode,
    val download: RoomDownload
)
