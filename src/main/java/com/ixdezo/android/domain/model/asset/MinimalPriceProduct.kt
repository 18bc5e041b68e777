package com.ixdezo.android.domain.model.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.ixdezo.android.domain.model.menu.service.Price
import tv.oneplusone.core.model.purchase.ProductType

/**
 * The cheapest product that unlocks an asset.
 */
@Parcelize
data class MinimalPriceProduct(
    val price: Price,
    val productType: ProductType
) : Parcelable
