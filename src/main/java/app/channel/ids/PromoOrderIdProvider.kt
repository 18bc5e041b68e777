package app.channel.ids

/**
 * The product ids of the promo orders shown as area banners. The primary id is light start, the
 * secondary Nasnaga, the tertiary Kino Ultra, the quaternary super power plus and the quinary super
 * power, whose order is also the promo order; [kind] is a super power order's B2B access right.
 */
interface PromoOrderIdProvider {

    val kind: Int

    val primaryId: String

    val secondaryId: String

    val tertiaryId: String

    val quaternaryId: String

    val quinaryId: String

    fun lightStartProductId(): String = primaryId

    fun superPowerProductId(): String = quinaryId

    fun superPowerPlusProductId(): String = quaternaryId

    fun nasnagaProductId(): String = secondaryId

    fun kinoUltraProductId(): String = tertiaryId

    /** The access right of a super power order bought for a company (B2B). */
    fun superPowerB2bAccessRight(): Int = kind

    /** The id of the order whose banners sort last. */
    fun promoOrderId(): String = quinaryId
}
