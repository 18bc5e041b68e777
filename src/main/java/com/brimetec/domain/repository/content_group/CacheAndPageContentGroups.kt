/*
 * Stores a fetched list of content groups under one content area. It then returns the requested
 * page, read back from the whole local cache rather than from the fetched list alone. Caching runs
 * first so that the new groups are already in the list being paged, and lastRequestDate passes
 * through unchanged.
 */
package com.brimetec.domain.repository.content_group

import com.brimetec.domain.repository.content_group.model.ContentGroupRepositoryResponse
import com.brimetec.util.pagination.PaginationRange

internal class CacheAndPageContentGroups(
    private val repository: ContentGroupRepository,
    private val contentAreaId: String,
    private val range: PaginationRange
) : (ContentGroupRepositoryResponse) -> ContentGroupRepositoryResponse {
    override fun invoke(
        contentGroupRepositoryResponse: ContentGroupRepositoryResponse
    ): ContentGroupRepositoryResponse {
        repository.localContentGroupRepository.cacheContentGroups(
            contentAreaId,
            contentGroupRepositoryResponse.listContentGroup
        )
        return ContentGroupRepositoryResponse(
            listContentGroup = repository.localContentGroupRepository.getContentGroupsInRange(
                contentAreaId,
                range
            ),
            lastRequestDate = contentGroupRepositoryResponse.lastRequestDate
        )
    }
}
