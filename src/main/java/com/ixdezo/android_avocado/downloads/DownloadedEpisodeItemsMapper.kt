/*
 * Implements Function1 so it can serve as a plain function value. It turns a list of Room episode
 * rows into EpisodeDownloadItem models through EpisodeDownloadEntityMapper, one item per row, in
 * the same order.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android_avocado.downloads.database.model.RoomEpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.mapper.EpisodeDownloadEntityMapper

internal class DownloadedEpisodeItemsMapper(
    private val episodeMapper: EpisodeDownloadEntityMapper
) : Function1<List<RoomEpisodeDownloadItem>, List<EpisodeDownloadItem>> {

    override fun invoke(p1: List<RoomEpisodeDownloadItem>): List<EpisodeDownloadItem> {
        return p1.map { episodeMapper.toDomain(it) }
    }
}
