/*
 * Handles downloads deep links by selecting tab 1 on the external my-video handler and returning a
 * content-info target with the MyVideo menu and no content id.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class MyVideoTypeHandler(
    private val myVideoExternalHandler: MyVideoExternalActionsHandler
) : ContentTypeDeepLinkHandler() {

    override fun getContentType(): DeepLinkContentType = DeepLinkContentType.DOWNLOADS

    override suspend fun route(
        contentId: String,
        type: DeepLinkContentType?,
        params: Map<*, *>?
    ): DeepLinkTarget {
        // This side effect runs before the target is returned, so the tab is already chosen when
        // navigation happens.
        myVideoExternalHandler.selectTab(1)
        return DeepLinkTarget.ContentInfo(
            contentType = contentType,
            menuType = MenuType.MyVideo
        )
    }
}
