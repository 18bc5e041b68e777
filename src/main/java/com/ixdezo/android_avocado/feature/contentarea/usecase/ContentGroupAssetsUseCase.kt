/*
 * Loads a content group together with its assets. Event and match centre groups go to the event
 * repository, and every other type goes to the content repository.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import io.reactivex.Single

class ContentGroupAssetsUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository
) {
    private fun isEventType(type: ContentGroup.Type): Boolean =
        type == ContentGroup.Type.EVENT || type == ContentGroup.Type.MATCH_CENTER

    /**
     * Offset and limit are nullable and are passed unchanged to whichever requestCgWithAssets is
     * chosen.
     */
    fun loadGroupAssets(
        type: ContentGroup.Type,
        groupId: String,
        offset: Int?,
        limit: Int?
    ): Single<ContentGroup> {
        return if (isEventType(type)) {
            eventAreaRepository.requestCgWithAssets(groupId, offset, limit)
        } else {
            contentAreaRepository.requestCgWithAssets(groupId, offset, limit)
        }
    }
}
