/*
 * Returns a new response whose group list is a fresh copy made by toList, so later changes to the
 * source list don't show. The group objects themselves stay shared, and lastRequestDate is kept.
 */
package com.brimetec.domain.repository.content_group

import com.brimetec.domain.repository.content_group.model.ContentGroupRepositoryResponse

internal object CopyContentGroupsResponse : (ContentGroupRepositoryResponse) -> ContentGroupRepositoryResponse {
    override fun invoke(
        contentGroupRepositoryResponse: ContentGroupRepositoryResponse
    ): ContentGroupRepositoryResponse {
        return ContentGroupRepositoryResponse(
            listContentGroup = contentGroupRepositoryResponse.listContentGroup.toList(),
            lastRequestDate = contentGroupRepositoryResponse.lastRequestDate
        )
    }
}
