@file:JvmName("AvailableOrderExtensionsKt")

package com.ixdezo.android.domain.model_extensions

import com.ixdezo.android.domain.model.menu.service.AvailableOrder

/**
 * Sorts by campaign price where both orders have one; an order with a campaign price
 * goes before one without, otherwise the regular prices are compared.
 */
fun List<AvailableOrder>.sortedByPrice(): List<AvailableOrder> {
    // Returns -1, 0 or 1 so the ordering stays consistent for any pair.
    val comparator = { o1: AvailableOrder, o2: AvailableOrder ->
        val f = o1.campaign?.price?.amount
        val s = o2.campaign?.price?.amount
        val fpr = o1.price.amount
        val spr = o2.price.amount

        if (f != null && s != null) {
            if (f == s) 0 else if (f > s) 1 else -1
        } else if (f != null && s == null) {
            -1
        } else if (f == null && s != null) {
            // This mirrors the branch above so that swapping the arguments flips the sign.
            1
        } else {
            if (fpr == spr) 0 else if (fpr > spr) 1 else -1
        }
    }
    // sortedWith is stable, so orders with equal prices keep their list order.
    return sortedWith(Comparator(comparator))
}
