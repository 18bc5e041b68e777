/*
 * Converts a download source into a library download item, handling only movie and series sources.
 */
package mapping

import app.asset.AssetSource
import app.asset.MovieDownloadItem
import app.asset.SeriesDownloadItem
import app.mapping2.Mapper2
import app.mylibrary.DownloadItem

class SourceMapper : Mapper2<AssetSource, DownloadItem> {

    override fun mapSingle(source: AssetSource): DownloadItem {
        // Any other AssetSource subtype throws a plain Exception.
        return when (source) {
            is MovieDownloadItem -> DownloadItem.MovieDownload(source.movie, source.info)
            is SeriesDownloadItem -> DownloadItem.SerialDownload(source.series, source.info, source.episodeCount)
            else -> throw Exception("Unsupported mapping for: $source")
        }
    }
}
