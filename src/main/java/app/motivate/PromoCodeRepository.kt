/*
 * Provides the server response for a promo code by calling PromoCodeApi and logging failures under
 * the dev_log tag.
 */
package app.motivate

import app.network2.ResponseProvider
import com.ixdezo.android.domain.network.PromoCodeApi
import timber.log.Timber

class PromoCodeRepository(
    private val api: PromoCodeApi
) : ResponseProvider {

    /** Send a promo code to the server. */
    override fun provide(promoCode: String) =
        api.sendPromocode(promoCode).doOnError { e ->
            Timber.tag("dev_log").d(e)
        }

}
