/*
 * Builds a domain series download item from its Room row, in one direction only. The series asset
 * is kept as is, and each stored episode is rebuilt through DownloadEntityMapper.
 */
package download.mapper

import app.asset.EpisodeDownloadItem
import app.asset.SeriesDownloadItem
import app.download.entity.RoomSeriesDownloadItem

class VodDownloadMapper(private val downloadEntityMapper: DownloadEntityMapper) {

    fun toDomain(source: RoomSeriesDownloadItem): SeriesDownloadItem {
        return SeriesDownloadItem(
            series = source.asset,
            downloadedEpisodes = source.downloadedEpisodes.map { episode ->
                EpisodeDownloadItem(
                    episode = episode.asset,
                    download = downloadEntityMapper.toDomain(episode.download)
                )
            }
        )
    }
}
