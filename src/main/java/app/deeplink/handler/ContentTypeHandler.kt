/*
 * Handles deep links for the listed catalogue content types and turns the link's type, id, title
 * and provider into a ContentInfo target, choosing the live or home menu from the type.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class ContentTypeHandler : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?) =
        when (paramsProvider.getContentType()) {
            DeepLinkContentType.MOVIE,
            DeepLinkContentType.SERIES,
            DeepLinkContentType.LIVE_CHANNEL,
            DeepLinkContentType.SPORT_EVENT,
            DeepLinkContentType.CONTENT_GROUP,
            DeepLinkContentType.CONTENT_AREA,
            DeepLinkContentType.MATCH_CENTER,
            DeepLinkContentType.SETTING_DOWNLOAD,
            DeepLinkContentType.QA, null -> true

            else -> false
        }

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.ContentInfo? {
        // A missing type or a missing id returns null, so a link accepted through the null branch
        // of matches never yields a target here.
        val contentType = paramsProvider.getContentType() ?: return null
        val contentId = paramsProvider.getContentId() ?: return null
        // For example, CONTENT_AREA with id live-channels becomes LIVE_CHANNEL on the LIVE menu, a
        // LIVE_CHANNEL link stays LIVE_CHANNEL on LIVE, and MOVIE stays MOVIE on HOME.
        val (targetType, menuType) = if (contentType == DeepLinkContentType.CONTENT_AREA && contentId == "live-channels") {
            DeepLinkContentType.LIVE_CHANNEL to MenuType.LIVE
        } else if (contentType == DeepLinkContentType.LIVE_CHANNEL) {
            DeepLinkContentType.LIVE_CHANNEL to MenuType.LIVE
        } else {
            contentType to MenuType.HOME
        }
        return DeepLinkTarget.ContentInfo(
            contentType = targetType,
            contentId = contentId,
            contentTitle = paramsProvider.getContentTitle(),
            provider = paramsProvider.getProvider(),
            menuType = menuType
        )
    }
}
