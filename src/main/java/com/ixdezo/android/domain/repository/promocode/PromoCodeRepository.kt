package com.ixdezo.android.domain.repository.promocode

import com.ixdezo.android.domain.model.promocode.PromoCodeData
import io.reactivex.Single

/**
 * The result is the applied code's data inside a Single, not completion alone.
 */
interface PromoCodeRepository {
    /**
     *
     * Add subscription promo code
     *
     * */

    fun activatePromoCode(promoCode: String): Single<PromoCodeData>
}
