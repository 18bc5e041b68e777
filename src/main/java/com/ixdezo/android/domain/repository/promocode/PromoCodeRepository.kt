package com.ixdezo.android.domain.repository.promocode

import io.reactivex.Single

/**
 * The result is reported as a Boolean inside a Single, not by completion alone.
 */
interface PromoCodeRepository {
    /**
     *
     * Add subscription promo code
     *
     * */

    fun activatePromoCode(promoCode: String): Single<Boolean>
}
