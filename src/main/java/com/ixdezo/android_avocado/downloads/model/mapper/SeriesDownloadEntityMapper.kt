/*
 * Builds a series with its downloaded episodes from a Room row; only this read direction exists.
 * The series asset is passed through, and each episode row becomes an EpisodeDownloadItem whose
 * download is converted by DownloadEntityMapper.
 */
package com.ixdezo.android_avocado.downloads.model.mapper

import com.ixdezo.android_avocado.downloads.database.model.RoomSeriesDownloadItem
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem

class SeriesDownloadEntityMapper(
    private val downloadEntityMapper: DownloadEntityMapper
) : EntityMapper<SeriesDownloadItem, RoomSeriesDownloadItem> {

    fun toDomain(source: RoomSeriesDownloadItem): SeriesDownloadItem {
        return SeriesDownloadItem(
            series = source.asset,
            downloadedEpisodes = source.downloadedEpisodes.map {
                EpisodeDownloadItem(
                    episode = it.asset,
                    download = downloadEntityMapper.toDomain(it.download)
                )
            }
        )
    }
}
