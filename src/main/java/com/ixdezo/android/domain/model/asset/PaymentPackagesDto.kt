package com.ixdezo.android.domain.model.asset

import tv.oneplusone.core.model.purchase.ProductType

/**
 * A payment package (product) that includes the asset. Gson stores the list as JSON.
 */
data class PaymentPackagesDto(
    val id: String,
    val productType: ProductType
)
