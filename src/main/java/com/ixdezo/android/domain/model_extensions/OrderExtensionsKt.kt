/*
 * Narrows an Order to AvailableOrder with a safe cast and reads its grace, campaign and payment
 * flags. Any other Order subtype yields false or the supplied default.
 */
@file:JvmName("OrderExtensionsKt")

package com.ixdezo.android.domain.model_extensions

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType

fun Order.asAvailableOrder() = this as? AvailableOrder

/**
 * The elvis also returns default when returnFun itself yields null, not only for orders that are
 * not AvailableOrder.
 */
fun <T> Order.mapAvailableOr(default: T, returnFun: (AvailableOrder) -> T) =
    this.asAvailableOrder()?.let { returnFun.invoke(it) } ?: default

fun Order.hasGracePeriod(): Boolean {
    return this.asAvailableOrder()?.gracePeriod == true
}

fun AvailableOrder.hasCampaign(): Boolean {
    return this.campaign != null
}

fun Order.isSuperpowerGrace(): Boolean {
    return this.asAvailableOrder()?.let {
        it.purchasedButNotPayed && it.thankYouPageType == ThankYouPageType.SUPERPOWER_GRACE
    } ?: false
}
