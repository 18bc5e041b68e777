/*
 * Pairs an Episode with its download record, episode first.
 */
package app.download.entity

import com.ixdezo.android.domain.model.asset.series.Episode

data class RoomEpisodeWithDownload(
        val episode: Episode,
        val download: RoomDownload
)
