/*
 * Orders promotion receipts by their tariff's price amount, and a missing tariff or amount sorts
 * first; both items must be ProductReceipt or the cast throws.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import java.util.Comparator

class AmountComparator : Comparator<PromotionListItem> {
    override fun compare(lhs: PromotionListItem?, rhs: PromotionListItem?): Int {
        return compareValues(
            (lhs as PromotionListItem.ProductReceipt).tariff?.price?.amount,
            (rhs as PromotionListItem.ProductReceipt).tariff?.price?.amount
        )
    }
}
