/*
 * Matches giveaway deep links by content type and builds a Giveaway target whose campaign is the
 * link's content id, passed on even when it is null.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class GiveawaysHandler : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?) =
        paramsProvider.getContentType() == DeepLinkContentType.GIVEAWAYS

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.Giveaway =
        DeepLinkTarget.Giveaway(campaign = paramsProvider.getContentId())
}
