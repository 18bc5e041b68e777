package com.ixdezo.android.domain.model.asset

/**
 * Whether the user may watch an asset now, the product on offer and the product bought.
 */
data class AssetAccessInfo(
    val available: Boolean,
    val availableProduct: AssetAccessInfoProduct?,
    val purchasedProduct: AssetAccessInfoProduct?
) {
    companion object {
        // Not available, nothing offered and nothing bought.
        @JvmField
        val empty = AssetAccessInfo(false, null, null)
    }
}
