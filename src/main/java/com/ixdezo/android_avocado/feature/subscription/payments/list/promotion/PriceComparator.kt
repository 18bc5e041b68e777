/*
 * Orders promotion receipts by the price of their payment product; both items must be
 * ProductReceipt, since null or any other item fails the cast.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import java.util.Comparator

class PriceComparator : Comparator<PromotionListItem> {
    override fun compare(lhs: PromotionListItem?, rhs: PromotionListItem?): Int {
        return compareValues(
            (lhs as PromotionListItem.ProductReceipt).product.price,
            (rhs as PromotionListItem.ProductReceipt).product.price
        )
    }
}
