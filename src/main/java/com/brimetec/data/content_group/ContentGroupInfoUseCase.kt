/*
 * Loads one content group's details through apiService and builds a ContentGroupInfo from the
 * reply.
 */
package com.brimetec.data.content_group

import com.lordeLio.dto.content.mapper.ContentGroupInfoMapper
import com.brimetec.domain.model.content.ContentGroupInfo
import io.reactivex.Single

class ContentGroupInfoUseCase {

    private lateinit var contentGroupInfoMapper: ContentGroupInfoMapper

    fun getContentGroupAssetsByContentGroupId(
        conteGroupId: String
    ): Single<ContentGroupInfo> {
        // The result's id is the id passed in, not one read from the response; only the name and
        // the mapped type come from the reply.
        return apiService.getContentGroupAssetsByContentGroupId(conteGroupId)
            .map { response ->
                ContentGroupInfo(
                    conteGroupId,
                    response.name,
                    contentGroupInfoMapper.mapContentGroupType(response.type)
                )
            }
    }
}
