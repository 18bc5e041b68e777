/*
 * Matches actor-page deep links by content type and builds an ActorPage target in which the link's
 * content id becomes the crew uuid.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class ActorPageHandler : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?): Boolean =
        paramsProvider.getContentType() == DeepLinkContentType.ACTOR_PAGE

    fun ((String) -> String?).readContentId(): String? =
        this.invoke(DeepLinkQueryParam.CONTENT_ID.value)

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.ActorPage? {
        // A link of the right type but without a content id yields null rather than a target.
        val id = paramsProvider.readContentId() ?: return null
        return DeepLinkTarget.ActorPage(crewUuid = id)
    }
}
