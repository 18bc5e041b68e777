/*
 * Builds deep-link URI strings and bare DeepLinkPayload objects for app screens. Each method
 * ending in DeepLink fills a payload and passes it to buildUrl, which hands it to the injected
 * DeepLinkMapper. Each method ending in Model returns the payload without turning it into a
 * string. Construction checks that every DeepLinkContentType has a router in the injected set, so
 * an incomplete set fails before any link is built.
 */
package app.deeplink

import app.deeplink2.DeepLinkRouter
import app.deeplink3.DeepLinkMapper
import deeplink2.DeepLinkPayload
import tv.oneplusone.deeplink.api.models.DeepLinkContentType

class DeepLinkBuilder(
    private val deepLinkMapper: DeepLinkMapper,
    private val contentHandlers: Set<@JvmSuppressWildcards DeepLinkRouter>,
) {

    init {
        validateHandlers()
    }

    private fun validateHandlers() {
        // Pairs each enum constant, in declaration order, with the first router whose supports
        // returns true, or with null; only the null case is used below.
        val supportedTypes = enumValues<DeepLinkContentType>()
            .map { type -> type to contentHandlers.find { it.supports(type) } }

        // Reports only the first unsupported type, and error throws IllegalStateException out of
        // the constructor; with an empty router set that is the first declared constant.
        supportedTypes.find { it.second == null }?.let { (type) ->
            error("${type.value} can not be handle by any of DeepLinkTypeHandler")
        }
    }

    /**
     * A null code gives an empty params map instead of a "code" entry.
     */
    fun connectDeviceDeepLink(code: String? = null) =
        buildUrl(
            DeepLinkPayload(
                contentType = DeepLinkContentType.CONNECT_DEVICE,
                params = code?.let { mapOf("code" to it) } ?: emptyMap<String, String>(),
            ),
        )

    fun accountInfoDeepLink() = buildUrl(
        DeepLinkPayload(contentType = DeepLinkContentType.ACCOUNT_INFO)
    )

    /**
     * Sets an empty contentId and an explicitly null contentType; every other field keeps the
     * payload's defaults.
     */
    fun defaultModel(): DeepLinkPayload =
        DeepLinkPayload(contentId = "", contentType = null)

    fun downloadsModel() =
        DeepLinkPayload(contentType = DeepLinkContentType.DOWNLOADS)

    fun settingsDownloadModel() =
        DeepLinkPayload(contentType = DeepLinkContentType.SETTING_DOWNLOAD)

    fun packageDetailsDeepLink(packageId: String) =
        buildUrl(
            DeepLinkPayload(
                contentType = DeepLinkContentType.PACKAGE_DETAILS,
                contentId = packageId,
            ),
        )

    fun accountCreateDeepLink() =
        buildUrl(DeepLinkPayload(contentType = DeepLinkContentType.ACCOUNT_CREATE))

    fun buildUrl(deepLink: DeepLinkPayload): String = deepLinkMapper.buildUri(deepLink)

    /**
     * Sets only contentId, to the literal "profile"; contentType is left at the payload default.
     */
    fun profileDeepLink(): String = buildUrl(DeepLinkPayload(contentId = "profile"))

    fun promoCodeDeepLink(promoCode: String): String = buildUrl(
        DeepLinkPayload(
            contentType = DeepLinkContentType.PROMO_CODE,
            contentId = promoCode,
        ),
    )

    fun promoCodeModel(): DeepLinkPayload = DeepLinkPayload(
        contentType = DeepLinkContentType.PROMO_CODE,
    )

    /**
     * orEmpty turns a null contentId into "", so the payload always gets a non-null id.
     */
    fun giveawaysDeepLink(contentId: String?): String = buildUrl(
        DeepLinkPayload(
            contentId = contentId
                .orEmpty(),
            contentType = DeepLinkContentType.GIVEAWAYS,
        ),
    )
}
