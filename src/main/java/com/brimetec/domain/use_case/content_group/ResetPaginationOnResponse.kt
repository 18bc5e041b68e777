/*
 * Passes a response through unchanged after resetting the use case's pagination to the number of
 * groups it contains.
 */
package com.brimetec.domain.use_case.content_group

import com.brimetec.domain.repository.content_group.model.ContentGroupRepositoryResponse

internal class ResetPaginationOnResponse(
    private val useCase: ContentGroupUseCase
) : (ContentGroupRepositoryResponse) -> ContentGroupRepositoryResponse {
    override fun invoke(
        contentGroupRepositoryResponse: ContentGroupRepositoryResponse
    ): ContentGroupRepositoryResponse {
        // A response holding 20 groups calls resetPagination with itemCount 20, and an empty one
        // with 0.
        useCase.paginationManager.resetPagination(itemCount = contentGroupRepositoryResponse.listContentGroup.size)
        return contentGroupRepositoryResponse
    }
}
