/*
 * Maps movie download items between the domain and the Room row. The download part is delegated to
 * DownloadEntityMapper, and the movie asset is passed through as is.
 */
package download.mapper

import app.asset.MovieDownloadItem
import app.download.entity.RoomMovieDownloadItem

class DownloadRecordMapper(private val downloadEntityMapper: DownloadEntityMapper) {

    fun toEntity(source: MovieDownloadItem): RoomMovieDownloadItem {
        return RoomMovieDownloadItem(
            download = downloadEntityMapper.toEntity(source.info),
            asset = source.movie
        )
    }

    fun toDomain(source: RoomMovieDownloadItem): MovieDownloadItem {
        // The movie asset is passed positionally as the first constructor argument.
        return MovieDownloadItem(
            source.asset,
            download = downloadEntityMapper.toDomain(source.download)
        )
    }
}
