/*
 * Groups asset and order ids, a root destination id, promo data and a buy-only flag into one
 * Parcelable value whose parcel code @Parcelize generates.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.data

import android.os.Parcelable
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperPowerNavigationData(
    val assetId: String,
    val orderId: String,
    val rootDestinationId: Int,
    val promoData: PromoData,
    val buyOnlyProduct: Boolean
) : Parcelable
