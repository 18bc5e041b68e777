/*
 * Resolves match-center deep links into a content-info target titled from the content area. The
 * content id is the provider key for the repository lookup. That lookup runs on the IO dispatcher
 * and is awaited from Rx. The domain result then goes through the UI mapper to get its label.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.content.mapping.ContentAreaMapper2
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class PeltaVioTypeHandler(
    private val contentAreaRepository: ContentAreaRepository,
    private val contentAreaUiMapper: ContentAreaMapper2,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ContentTypeDeepLinkHandler() {

    override fun getContentType(): DeepLinkContentType = DeepLinkContentType.MATCH_CENTER

    override suspend fun route(
        contentId: String,
        type: DeepLinkContentType?,
        params: Map<*, *>?
    ): DeepLinkTarget {
        // Any error from the repository Single is rethrown by await, so route fails without
        // producing a target.
        val domainModel = withContext(ioDispatcher) {
            contentAreaRepository.getContentAreaByProvider(contentId, null).await()
        }
        val uiModel = contentAreaUiMapper.mapSingle(domainModel)

        return DeepLinkTarget.ContentInfo(
            contentType = getContentType(),
            contentId = contentId,
            contentTitle = uiModel.label
        )
    }
}
