package ad.banner

/**
 * An ad banner as a screen shows it: the image to load and the page a tap opens. [empty] stands for
 * no banner at all and [noRedirect] for a banner with nowhere to go; screens show neither.
 */
data class MobileAdBannerUiModel(
    val redirectUrl: String?,
    val bannerUrl: String
) {
    companion object {
        val empty = MobileAdBannerUiModel(null, "")
        val noRedirect = MobileAdBannerUiModel("", "")
    }
}
