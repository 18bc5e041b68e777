/*
 * Keeps content groups in an in-memory list and also writes them to the assets database. Pages for
 * a content area are served from memory only, so they reflect only what cacheContentGroups has
 * added.
 */
package com.brimetec.domain.repository.content_group.local

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.content.ContentGroup
import com.brimetec.util.pagination.PaginationRange
import timber.log.Timber

class LocalContentGroupRepository(
    private val assetsDb: AssetsDb
) {
    /**
     * Grows on every non-empty cache call and is never cleared here; duplicate uuids stay in it
     * and are removed only when reading.
     */
    private val cachedContentGroups: MutableList<ContentGroup> = mutableListOf()

    fun getContentGroupsInRange(
        areaId: String,
        range: PaginationRange,
    ): List<ContentGroup> {
        // If a uuid was cached more than once, distinctBy keeps the copy cached first.
        val areaGroups: List<ContentGroup> =
            cachedContentGroups.filter { it.contentAreaId == areaId }.distinctBy { it.uuid }
        // For offset 20, limit 10 and 25 groups in the area, endIndex is 25 and the page holds
        // items 20 to 24; a negative offset makes subList throw.
        val endIndex: Int = minOf(range.offset + range.limit, areaGroups.size)
        // An offset past the end yields an empty page. The
        // view is backed by a copy, so later appends don't affect it.
        return areaGroups.subList(minOf(range.offset, endIndex), endIndex)
    }

    fun cacheContentGroups(contentAreaId: String, contentGroups: List<ContentGroup>) {
        // An empty list skips both the memory cache and the database insert.
        if (contentGroups.isEmpty()) {
            return
        }
        cachedContentGroups.addAll(contentGroups)
        // This sets the area id on the same objects just added to memory, so the area filter
        // matches them.
        contentGroups.onEach { videoService: ContentGroup ->
            videoService.contentAreaId =
                contentAreaId
        }
        assetsDb.contentGroupDao().insertContentGroups(contentGroups).also {
            Timber.d("Insert ${it.size} contentGroups for contentAreaId=$contentAreaId into DB ")
        }
    }
}
