/*
 * Resolves a content-group deep link. It fetches the group on the IO dispatcher, rejects a group
 * that has no assets, and returns a content-info target carrying the mapped group's name and
 * provider. An error from the fetch, the empty check or the mapper propagates out of route, and no
 * target is built.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentGroupUiMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class ContentGroupTypeHandler(
    private val liveAreaRepository: LiveAreaRepository,
    private val contentGroupUiMapper: ContentGroupUiMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ContentTypeDeepLinkHandler() {
    override suspend fun route(contentId: String, type: DeepLinkContentType?, map: Map<*, *>?): DeepLinkTarget {
        val contentGroup = withContext(ioDispatcher) {
            // The trailing arguments 0 and 1 are passed as they stand. The only part of the result
            // checked below is whether its assets list is empty.
            liveAreaRepository.getContentGroup(contentId, 0, 1).await()
        }
        // A group without assets cannot be opened
        if (contentGroup.assets.isEmpty()) {
            // The exception has no message, so callers can only tell this case apart by its type.
            throw IllegalStateException()
        }

        val contentGroupDetail = contentGroupUiMapper.mapSingle(contentGroup)
        // Only the name and provider from the mapped detail reach the target. No uuid is passed
        // here, unlike in the content-area handler.
        return DeepLinkTarget.ContentInfo(
            getContentType(), contentId,
            contentTitle = contentGroupDetail.name,
            provider = contentGroupDetail.provider
        )
    }

    override fun getContentType(): DeepLinkContentType = DeepLinkContentType.CONTENT_GROUP
}
