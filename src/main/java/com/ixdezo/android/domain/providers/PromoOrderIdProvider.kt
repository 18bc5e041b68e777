/*
 * Exposes order details; getProvider, getPromoCode and getPromoId default to getOrderId,
 * getOrderType and getRegionId respectively.
 */
package com.ixdezo.android.domain.providers

interface PromoOrderIdProvider {
    fun getOrderId(): String
    fun getRegionId(): String
    fun getProvider(): String = getOrderId()
    fun getPromoCode(): String = getOrderType()
    fun getPromoId(): String = getRegionId()
    fun getOrderStatus(): Int
    fun getOrderType(): String
}
