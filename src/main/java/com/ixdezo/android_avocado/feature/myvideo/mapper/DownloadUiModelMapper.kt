/*
 * Converts download-layer items into UI models for the my-video downloads list. A movie item
 * becomes a Movie model with its movie and download, and a series item becomes a Serial model that
 * also keeps its episode count.
 */
package com.ixdezo.android_avocado.feature.myvideo.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android_avocado.downloads.model.DownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import com.ixdezo.android_avocado.feature.myvideo.model.DownloadItemUiModel

class DownloadUiModelMapper : Mapper<DownloadItem, DownloadItemUiModel> {

    override fun mapSingle(source: DownloadItem): DownloadItemUiModel {
        // Any other DownloadItem subtype throws, so a new subtype needs its own branch here before
        // it reaches this mapper.
        return when (source) {
            is MovieDownloadItem -> {
                DownloadItemUiModel.Movie(source.movie, source.download)
            }
            is SeriesDownloadItem -> {
                DownloadItemUiModel.Serial(source.series, source.download, source.episodeCount)
            }
            else -> throw Exception("Unsupported mapping for: $source")
        }
    }
}
