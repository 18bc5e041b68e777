/*
 * Matches package deep links by content type and builds a PackageInfo target from two optional
 * parameters: the package id and a button action id that is converted to a ButtonAction.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.ButtonAction
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class PackageHandler : DeepLinkHandler() {
    /**
     * The raw parameter, which may be null, goes straight to ButtonAction.fromValue, and the
     * result is nullable.
     */
    private fun ((String) -> String?).readButtonAction(): ButtonAction? =
        ButtonAction.fromValue(this.invoke(DeepLinkQueryParam.BUTTON_ACTION_ID.value))

    private fun ((String) -> String?).readPackageId(): String? =
        this.invoke(DeepLinkQueryParam.PACKAGE_ID.value)

    override fun matches(paramsProvider: (String) -> String?): Boolean =
        paramsProvider.getContentType() == DeepLinkContentType.PACKAGE

    /**
     * Neither parameter is required, so build returns a target even when both are absent.
     */
    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.PackageInfo =
        DeepLinkTarget.PackageInfo(
            packageId = paramsProvider.readPackageId(),
            buttonAction = paramsProvider.readButtonAction(),
            contentType = DeepLinkContentType.PACKAGE
        )
}
