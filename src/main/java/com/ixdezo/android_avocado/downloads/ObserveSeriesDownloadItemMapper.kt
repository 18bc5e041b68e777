/*
 * Wraps SeriesDownloadEntityMapper as a Function1. This lets one RoomSeriesDownloadItem be
 * converted to a SeriesDownloadItem wherever a function value is accepted, such as a stream map.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android_avocado.downloads.database.model.RoomSeriesDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import com.ixdezo.android_avocado.downloads.model.mapper.SeriesDownloadEntityMapper

internal class ObserveSeriesDownloadItemMapper(
    private val seriesMapper: SeriesDownloadEntityMapper
) : Function1<RoomSeriesDownloadItem, SeriesDownloadItem> {

    override fun invoke(it: RoomSeriesDownloadItem): SeriesDownloadItem {
        return seriesMapper.toDomain(it)
    }
}
