package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import myvideo.MyVideoExternalHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class MyVideoTypeHandler(
    private val myVideoExternalHandler: MyVideoExternalHandler
) : ContentTypeDeepLinkHandler() {

    override val contentType: DeepLinkContentType
        get() = DeepLinkContentType.DOWNLOADS

    override suspend fun route(
        contentId: String,
        type: DeepLinkContentType,
        params: Map<String, String>
    ): DeepLinkTarget {
        myVideoExternalHandler.handle(1)
        return DeepLinkTarget.ContentInfo(
            contentType = contentType,
            menuType = MenuType.MyVideo
        )
    }
}
