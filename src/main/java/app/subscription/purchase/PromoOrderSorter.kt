/*
 * Reorders a list so the item whose id matches the content info's type comes first and the one
 * matching its label comes second.
 */
package app.subscription.purchase

import content.ContentInfo

class PromoOrderSorter(private val promoOrderIdProvider: ContentInfo) {

    /**
     * Moves the promo orders to the start of the list, keeping the rest in place.
     */
    fun <T> prioritizePromos(list: List<T>, idProvider: (Int) -> String?): List<T> {
        // Ids are looked up by each item's first index, so equal items share the first one's id.
        val first = list.find { idProvider(list.indexOf(it)) == promoOrderIdProvider.type }
        val second = list.find { idProvider(list.indexOf(it)) == promoOrderIdProvider.label }

        // Nothing moves without a type match, even if a label match exists; for example ids
        // [label, x, type] for [a, b, c] give [c, a, b].
        if (first != null) {
            val mutableList = list.toMutableList()
            if (second != null) {
                mutableList.remove(first)
                mutableList.remove(second)
                mutableList.add(0, first)
                mutableList.add(1, second)
            } else {
                mutableList.remove(first)
                mutableList.add(0, first)
            }
            return mutableList
        }
        return list
    }
}
