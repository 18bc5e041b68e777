/*
 * Whether the event is playable, plus the product offered or already purchased.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn

data class EventAccessInfo(
    val available: Boolean,
    val availableProduct: AssetAccessInfoProduct?,
    val purchasedProduct: AssetAccessInfoProduct?
)
