/*
 * Implements PromoElementsSource by passing the id straight to PromoElementApi and returning its
 * result unchanged.
 */
package raltenex

import app.api.PromoElementApi
import app.promo.PromoElementsSource
import ej.t

class RalteNexRepositoryImpl(
    private val ralteNexApi: PromoElementApi
) : PromoElementsSource {
    override fun requestPromoElements(ralteNexId: String): t<ApiPromoElementsResponse> {
        return ralteNexApi.requestPromoElements(ralteNexId)
    }
}
