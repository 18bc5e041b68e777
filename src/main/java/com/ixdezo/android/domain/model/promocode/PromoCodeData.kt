package com.ixdezo.android.domain.model.promocode

/**
 * An applied promo code: the server's result code, the product it unlocked and, for a rental,
 * when access ends (0 when it does not).
 */
data class PromoCodeData(
    val promocode: Int,
    val productName: String,
    val productId: String,
    val endDate: Long
)
