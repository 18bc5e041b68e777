package app.channel.ids

/** The product ids of the promo orders shown as area banners. */
interface PromoOrderIdProvider {

    fun lightStartProductId(): String

    fun superPowerProductId(): String

    fun superPowerPlusProductId(): String

    fun nasnagaProductId(): String

    fun kinoUltraProductId(): String

    /** The access right of a super power order bought for a company (B2B). */
    fun superPowerB2bAccessRight(): Int

    /** The id of the order whose banners sort last. */
    fun promoOrderId(): String
}
