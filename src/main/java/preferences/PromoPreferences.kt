package preferences

/** Whether the promo banner was seen and the catfish banner closed. */
interface PromoPreferences {
    fun isPromoBannerSeen(): Int

    fun setPromoBannerSeen(banner: Int)

    fun isCatfishClosed(): Boolean

    fun isCatfishClosed(closed: Boolean)
}
