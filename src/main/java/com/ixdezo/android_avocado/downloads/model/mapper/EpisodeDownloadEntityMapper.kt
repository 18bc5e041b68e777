/*
 * Maps an episode download between its domain and Room forms. The episode asset passes through
 * unchanged in both directions, while the nested download goes through the shared
 * DownloadEntityMapper, so its enum fallbacks and lost bitrate apply here too.
 */
package com.ixdezo.android_avocado.downloads.model.mapper

import com.ixdezo.android_avocado.downloads.database.model.RoomEpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem

class EpisodeDownloadEntityMapper(
    private val downloadEntityMapper: DownloadEntityMapper
) : EntityMapper<EpisodeDownloadItem, RoomEpisodeDownloadItem> {

    fun toEntity(source: EpisodeDownloadItem): RoomEpisodeDownloadItem =
        RoomEpisodeDownloadItem(
            download = downloadEntityMapper.toEntity(source.download),
            asset = source.episode
        )

    /**
     * Reads back exactly what toEntity wrote, apart from the Download fields that don't
     * round-trip.
     */
    fun toDomain(source: RoomEpisodeDownloadItem): EpisodeDownloadItem =
        EpisodeDownloadItem(
            episode = source.asset,
            download = downloadEntityMapper.toDomain(source.download)
        )
}
