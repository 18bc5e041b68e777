/*
 * Turns a network ContentGroupsResponse into the repository's response type. It maps
 * contentGroupList through the mapper's mapList and carries lastRequestTime over as
 * lastRequestDate. Nothing is cached here; the output type is the input that
 * CacheAndPageContentGroups takes.
 */
package com.brimetec.domain.repository.content_group

import com.brimetec.data.content.remote.ContentGroupsResponse
import com.brimetec.domain.repository.content_group.model.ContentGroupRepositoryResponse

internal class MapContentGroupsResponse(
    private val repository: ContentGroupRepository
) : (ContentGroupsResponse) -> ContentGroupRepositoryResponse {
    override fun invoke(
        responseListContentGroupItems: ContentGroupsResponse
    ): ContentGroupRepositoryResponse {
        return ContentGroupRepositoryResponse(
            listContentGroup = repository.contentGroupInfoMapper.mapList(
                responseListContentGroupItems.contentGroupList
            ),
            lastRequestDate = responseListContentGroupItems.lastRequestTime
        )
    }
}
