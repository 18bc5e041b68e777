/*
 * A single parcelable argument for a super power plus screen, carrying the order, promo data,
 * purchase mode, screen variant and an optional asset and return destination.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.model

import android.os.Parcelable
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperPowerPlusNavigationData(
    val assetId: String?,
    val orderId: String,
    val rootDestinationId: Int?,
    val promoData: PromoData,
    val buyOnlyProduct: Boolean,
    val type: SuperPowerPlusType
) : Parcelable
