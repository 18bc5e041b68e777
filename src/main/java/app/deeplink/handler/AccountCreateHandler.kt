/*
 * Recognizes account-creation deep links by their content type and turns each into an
 * AccountCreate target that opens on the profile menu, without reading any other parameter from
 * the link.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class AccountCreateHandler : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?): Boolean =
        paramsProvider.getContentType() == DeepLinkContentType.ACCOUNT_CREATE

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.AccountCreate {
        return DeepLinkTarget.AccountCreate(menuType = MenuType.PROFILE)
    }
}
