/*
 * Matches promo-code deep links by content type and builds a PromoCode target on the profile menu,
 * using the link's content id as the code.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class PromoCodeHandler : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?): Boolean {
        return paramsProvider.getContentType() == DeepLinkContentType.PROMO_CODE
    }

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.PromoCode =
        DeepLinkTarget.PromoCode(
            promoCode = paramsProvider.getContentId() ?: "",
            menuType = MenuType.PROFILE
        )
}
