/*
 * Matches connect-device deep links by content type and builds a CodeInfo target from the link's
 * auth code parameter.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class ConnectDeviceHandler : DeepLinkHandler() {
    /**
     * A missing auth code throws IllegalStateException via error(), so build throws instead of
     * returning a target without a code.
     */
    private fun ((String) -> String?).readAuthCode(): String =
        this.invoke(DeepLinkQueryParam.AUTH_CODE.value)
            ?: error("should have param - ${DeepLinkQueryParam.AUTH_CODE.value}")

    override fun matches(paramsProvider: (String) -> String?): Boolean =
        paramsProvider.getContentType() == DeepLinkContentType.CONNECT_DEVICE

    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.CodeInfo =
        DeepLinkTarget.CodeInfo(paramsProvider.readAuthCode(), DeepLinkContentType.CONNECT_DEVICE)
}
