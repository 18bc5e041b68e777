/*
 * Recognizes account-info deep links by content type and builds an AccountInfo target fixed to the
 * ACCOUNT_INFO type and the profile menu, whatever other parameters the link carries.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class AccountInfoHandler : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?): Boolean =
        paramsProvider.getContentType() == DeepLinkContentType.ACCOUNT_INFO

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.AccountInfo {
        return DeepLinkTarget.AccountInfo(
            contentType = DeepLinkContentType.ACCOUNT_INFO,
            menuType = MenuType.PROFILE
        )
    }
}
