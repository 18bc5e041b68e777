/*
 * Maps episode download items between the domain and the Room row. The download part is delegated
 * to DownloadEntityMapper, and the episode asset is passed through as is.
 */
package download.mapper

import app.asset.EpisodeDownloadItem
import app.download.entity.RoomEpisodeDownloadItem

class DownloadInfoMapper(private val downloadEntityMapper: DownloadEntityMapper) {

    /**
     * The domain item's info becomes the row's embedded download.
     */
    fun toEntity(source: EpisodeDownloadItem): RoomEpisodeDownloadItem {
        return RoomEpisodeDownloadItem(
            download = downloadEntityMapper.toEntity(source.info),
            asset = source.episode
        )
    }

    fun toDomain(source: RoomEpisodeDownloadItem): EpisodeDownloadItem {
        return EpisodeDownloadItem(
            episode = source.asset,
            download = downloadEntityMapper.toDomain(source.download)
        )
    }
}
