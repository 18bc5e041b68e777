/*
 * Two banner events, show and click, each carry a source id, a banner URL, and an optional
 * redirect URL and location type.
 */
package app.ads.banner

sealed interface AdBannerEvent {
    data class AdBannerShow(
        val sourceId: String,
        val redirectUrl: String?,
        val bannerUrl: String,
        val typeLocation: String? = null
    ) : AdBannerEvent

    data class AdBannerClick(
        val sourceId: String,
        val redirectUrl: String?,
        val bannerUrl: String,
        val typeLocation: String? = null
    ) : AdBannerEvent
}
