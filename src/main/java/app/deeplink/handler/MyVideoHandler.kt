/*
 * Matches my-video deep links by content type and always builds the same ContentInfo target: the
 * MY_VIDEO type on the MyVideo menu, with no content id, title or provider read from the link.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class MyVideoHandler : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?) =
        paramsProvider.getContentType() == DeepLinkContentType.MY_VIDEO

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.ContentInfo =
        DeepLinkTarget.ContentInfo(
            contentType = DeepLinkContentType.MY_VIDEO,
            menuType = MenuType.MyVideo
        )
}
