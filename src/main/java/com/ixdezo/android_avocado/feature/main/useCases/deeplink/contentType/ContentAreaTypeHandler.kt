/*
 * Resolves a content-area deep link. It loads the area for the given id on the IO dispatcher, maps
 * it to its UI model and returns a content-info target that carries the mapped uuid. An error from
 * the repository or the mapper propagates to the caller, and no target is built.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class ContentAreaTypeHandler(
    private val contentAreaUiMapper: ContentAreaUiMapper,
    private val liveAreaRepository: LiveAreaRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ContentTypeDeepLinkHandler() {
    override suspend fun route(contentId: String, type: DeepLinkContentType?, map: Map<*, *>?): DeepLinkTarget {
        val contentArea = withContext(ioDispatcher) {
            // The deep-link id is passed as the first argument and null as the second.
            liveAreaRepository.getContentAreaByProvider(contentId, null).await()
        }
        val contentAreaUi = contentAreaUiMapper.mapSingle(contentArea)
        // The uuid comes from the mapped UI model, not from the raw repository result.
        return DeepLinkTarget.ContentInfo(getContentType(), contentId, contentAreaUi.uuid)
    }

    /**
     * The target's type comes from this method, so the type this handler reports matches the
     * target it builds.
     */
    override fun getContentType(): DeepLinkContentType = DeepLinkContentType.CONTENT_AREA
}
