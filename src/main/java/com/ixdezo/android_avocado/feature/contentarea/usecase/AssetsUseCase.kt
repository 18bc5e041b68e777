/*
 * Fetches the assets of a content group and chooses a repository by group type: EVENT and
 * MATCH_CENTER groups go to the event repository, and every other type goes to the content-area
 * repository. Both public methods pass the group id, offset and limit through unchanged. They
 * differ only in which repository method they call.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository

class AssetsUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository,
) {
    /**
     * Only EVENT and MATCH_CENTER return true. Any other type, including values added to the enum
     * later, takes the content-area branch.
     */
    private fun ContentGroup.Type.isEventOrPeltaVio() = when (this) {
        ContentGroup.Type.EVENT -> true
        ContentGroup.Type.MATCH_CENTER -> true
        else -> false
    }

    fun getAssets(type: ContentGroup.Type, groupId: String, offset: Int? = 0, limit: Int? = null) =
        if (type.isEventOrPeltaVio()) {
            eventAreaRepository.getContentGroupPaged(groupId, offset, limit)
        } else {
            contentAreaRepository.getContentGroupPaged(groupId, offset, limit)
        }

    fun getAssetsPage(type: ContentGroup.Type, groupId: String, offset: Int? = 0, limit: Int? = null) =
        if (type.isEventOrPeltaVio()) {
            eventAreaRepository.requestCgWithAssets(groupId, offset, limit)
        } else {
            contentAreaRepository.requestCgWithAssets(groupId, offset, limit)
        }
}
