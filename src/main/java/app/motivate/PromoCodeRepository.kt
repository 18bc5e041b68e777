package app.motivate

import Ek.a_2
import app.api.PromocodeApi
import app.network2.ResponseProvider

/**
 * Errors are logged under dev_log and still passed downstream.
 */
class PromoCodeRepository(
    private val api: PromocodeApi
) : ResponseProvider {

    /** Send a promo code to the server. */
    override fun provide(promoCode: String) =
        api.sendPromocode(promoCode).doOnError { e ->
            a_2.a.t("dev_log").b(e)
        }

}
