/*
 * Matches package-details deep links by content type and builds a PackageDetails target that
 * carries the link's content id as the package id.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class PackageDetailsHandler : DeepLinkHandler() {
    private fun ((String) -> String?).readContentId(): String? =
        this.invoke(DeepLinkQueryParam.CONTENT_ID.value)

    override fun matches(paramsProvider: (String) -> String?): Boolean =
        paramsProvider.getContentType() == DeepLinkContentType.PACKAGE_DETAILS

    /**
     * Never returns null: a link without a content id still yields a target, with a null
     * packageId.
     */
    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget.PackageDetails =
        DeepLinkTarget.PackageDetails(
            packageId = paramsProvider.readContentId(),
            contentType = DeepLinkContentType.PACKAGE_DETAILS
        )
}
