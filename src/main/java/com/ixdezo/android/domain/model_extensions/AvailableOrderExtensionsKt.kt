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
        val firstCampaignPrice = o1.campaign?.price?.amount
        val secondCampaignPrice = o2.campaign?.price?.amount
        val firstPrice = o1.price.amount
        val secondPrice = o2.price.amount

        if (firstCampaignPrice != null && secondCampaignPrice != null) {
            if (firstCampaignPrice == secondCampaignPrice) 0 else if (firstCampaignPrice > secondCampaignPrice) 1 else -1
        } else if (firstCampaignPrice != null && secondCampaignPrice == null) {
            -1
        } else if (firstCampaignPrice == null && secondCampaignPrice != null) {
            // This mirrors the branch above so that swapping the arguments flips the sign.
            1
        } else {
            if (firstPrice == secondPrice) 0 else if (firstPrice > secondPrice) 1 else -1
        }
    }
    // sortedWith is stable, so orders with equal prices keep their list order.
    return sortedWith(Comparator(comparator))
}
