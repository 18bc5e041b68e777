package download.mapper

import app.asset.EpisodeDownloadItem
import app.asset.SeriesDownloadItem
import app.download.entity.RoomSeriesDownloadItem

/**
 * Maps in one direction only. Each episode's download uses the shared conversion, and an empty
 * episode list gives a series with no episodes.
 */
class VodDownloadMapper(private val downloadEntityMapper: DownloadEntityMapper) {

    fun toDomain(source: RoomSeriesDownloadItem): SeriesDownloadItem {
        return SeriesDownloadItem(
            vod = source.asset,
            episodes = source.downloadedEpisodes.map { episode ->
                EpisodeDownloadItem(
                    episode = episode.episode,
                    info = downloadEntityMapper.toDomain(episode.download)
                )
            }
        )
    }
}
