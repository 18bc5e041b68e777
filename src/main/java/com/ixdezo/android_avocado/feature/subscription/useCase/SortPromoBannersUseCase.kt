/*
 * Moves the promo banner to the front of a list and, when present, the payment banner right after
 * it, keeping the rest in their order.
 */
package com.ixdezo.android_avocado.feature.subscription.useCase

import com.ixdezo.android.domain.providers.PromoOrderIdProvider

class SortPromoBannersUseCase(private val promoOrderIdProvider: PromoOrderIdProvider) {

    fun <T> sortPromoBanners(list: List<T>, idProvider: (Int) -> String?): List<T> {
        // idProvider receives the index of the first element equal to each item; [A, P, B, Q] with
        // P promo and Q payment becomes [P, Q, A, B], and a list without the promo is returned as
        // is.
        val promo = list.firstOrNull { idProvider(list.indexOf(it)) == promoOrderIdProvider.getOrderType() }
        val payment = list.firstOrNull { idProvider(list.indexOf(it)) == promoOrderIdProvider.getOrderId() }

        return if (promo != null) {
            val mutableList = list.toMutableList()
            if (payment != null) {
                mutableList.apply {
                    remove(promo)
                    remove(payment)
                    add(0, promo)
                    add(1, payment)
                }
            } else {
                mutableList.apply {
                    remove(promo)
                    add(0, promo)
                }
            }
        } else {
            list
        }
    }
}
