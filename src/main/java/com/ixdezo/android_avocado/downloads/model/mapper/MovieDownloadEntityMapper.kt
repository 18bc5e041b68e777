/*
 * Maps a movie download between its domain and Room forms. The movie asset is passed through as
 * is, and the nested download is converted by the shared DownloadEntityMapper, so every Download
 * rule, such as the enum fallbacks, applies unchanged.
 */
package com.ixdezo.android_avocado.downloads.model.mapper

import com.ixdezo.android_avocado.downloads.database.model.RoomMovieDownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem

class MovieDownloadEntityMapper(
    private val downloadEntityMapper: DownloadEntityMapper
) : EntityMapper<MovieDownloadItem, RoomMovieDownloadItem> {

    fun toEntity(source: MovieDownloadItem): RoomMovieDownloadItem =
        RoomMovieDownloadItem(
            download = downloadEntityMapper.toEntity(source.download),
            asset = source.movie
        )

    /**
     * The asset field of the row becomes the movie field of the domain item.
     */
    fun toDomain(source: RoomMovieDownloadItem): MovieDownloadItem =
        MovieDownloadItem(
            movie = source.asset,
            download = downloadEntityMapper.toDomain(source.download)
        )
}
