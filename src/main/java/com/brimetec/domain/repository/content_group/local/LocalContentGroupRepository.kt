package com.brimetec.domain.repository.content_group.local

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.content.ContentGroup
import com.brimetec.util.pagination.PaginationRange
import timber.log.Timber

class LocalContentGroupRepository(
    private val assetsDb: AssetsDb
) {
    /**
     * Only grows: every non-empty cacheContentGroups call appends, and groups for all areas share
     * this list.
     */
    private val cachedContentGroups: MutableList<ContentGroup> = mutableListOf()

    // End of the range, clamped to the number of cached groups.
    private fun calculateEndIndex(range: PaginationRange): Int {
        // E.g. offset 20, limit 10: with 25 cached the end is 25; with 40 cached it is 30.
        val i: Int = range.offset + range.limit
        return if (cachedContentGroups.size <= i) cachedContentGroups.size else i
    }

    fun getContentGroupsInRange(
        areaId: String,
        range: PaginationRange,
    ): List<ContentGroup> {
        val endIndex: Int = calculateEndIndex(range)
        // Needs offset no greater than the end; offset 30 with 25 cached makes subList throw. The
        // view is backed by a copy, so later appends don't affect it.
        return cachedContentGroups.toMutableList().subList(range.offset, endIndex)
    }

    fun cacheContentGroups(contentAreaId: String, contentGroups: List<ContentGroup>) {
        // Empty input touches neither the cache nor the database.
        if (contentGroups.isEmpty()) {
            return
        }
        cachedContentGroups.addAll(contentGroups)
        contentGroups.onEach { videoService: ContentGroup ->
            videoService.contentAreaId =
                contentAreaId
        }
        // Runs after the area id is set, so inserted rows carry it.
        assetsDb.contentGroupDao().insertContentGroups(contentGroups).also {
            Timber.d("Insert ${it.size} contentGroups for contentAreaId=$contentAreaId into DB ")
        }
    }
}
