/*
 * Implements Function1 to map each RoomDownload row to a Download through DownloadEntityMapper.
 * The list keeps its order and size, and an empty list gives an empty result.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android_avocado.downloads.database.model.RoomDownload
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.mapper.DownloadEntityMapper

internal class ObserveDownloadsSecondMapper(
    private val downloadMapper: DownloadEntityMapper
) : Function1<List<RoomDownload>, List<Download>> {

    override fun invoke(it: List<RoomDownload>): List<Download> {
        return it.map { downloadMapper.toDomain(it) }
    }
}
