/*
 * Activates a promo code by passing it straight to the promo code API and returning that Single,
 * adding only error logging.
 */
package com.ixdezo.android.data.feature

import com.ixdezo.android.domain.model.promocode.PromoCodeData
import com.ixdezo.android.domain.network.PromoCodeApi
import com.ixdezo.android.domain.repository.promocode.PromoCodeRepository
import io.reactivex.Single
import timber.log.Timber

class PromoCodeDataSource(
    private val api: PromoCodeApi
) : PromoCodeRepository {
    override fun activatePromoCode(promoCode: String): Single<PromoCodeData> {
        // doOnError logs under the promo_code_log tag but still passes the error downstream, so
        // subscribers must handle it.
        return api.sendPromocode(promoCode).doOnError { Timber.tag("promo_code_log").e(it) }
    }
}
