package com.ixdezo.android.domain.model.asset

import tv.oneplusone.core.model.purchase.ProductType

/**
 * How an asset is offered: the product type, the product that unlocks it, the rental time left in
 * milliseconds and whether the user may watch it now.
 */
data class PaymentLabel(
    val productType: ProductType,
    val productId: String?,
    val timeLeftMs: Long,
    val viewingPermitted: Boolean
) {
    val type: ProductType
        get() = productType

    val timeLeft: Long
        get() = timeLeftMs

    /**
     * The label types the server sends, each with the product type it stands for.
     */
    enum class Type(val relevantProductType: ProductType) {
        SVOD(ProductType.SVOD),
        TVOD(ProductType.TVOD),
        EST(ProductType.EST),
        AVOD(ProductType.AVOD),
        FREE(ProductType.FREE)
    }

    companion object {
        // A subscription asset with nothing known about its product or rights.
        @JvmField
        val DEFAULT = PaymentLabel(ProductType.SVOD, null, 0L, false)
    }
}
