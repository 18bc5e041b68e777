package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import content.ContentAreaRepository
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

    override val contentType: DeepLinkContentType
        get() = DeepLinkContentType.MATCH_CENTER

    override suspend fun route(
        contentId: String,
        type: DeepLinkContentType,
        params: Map<String, String>
    ): DeepLinkTarget {
        val domainModel = withContext(ioDispatcher) {
            contentAreaRepository.getContentArea(contentId = contentId, screenId = null).await()
        }
        val uiModel = contentAreaUiMapper.mapArea(domainModel!!)

        return DeepLinkTarget.ContentInfo(
            contentType = contentType,
            contentId = contentId,
            title = uiModel.title
        )
    }
}
