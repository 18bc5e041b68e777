/*
 * Defines a closed set of navigation requests as data classes. A `when` over Navigation must
 * handle every destination, and each request carries the values its target needs.
 */
package subscription.screen

import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct

sealed interface Navigation {

    data class NavigateToOrderResult(
        val productId: String,
        val displayName: String,
        val assetId: String
    ): Navigation

    data class NavigateToFaq(
        val type: Int,
        val orderId: String,
        val assetTitle: String,
    ) : Navigation

    data class NavigateToPromoProcess(val paymentProduct: PaymentProduct) : Navigation

    data class NavigateToPromotions(val paymentProduct: PaymentProduct) : Navigation

    data class NavigateToBrowser(val url: String) : Navigation
}
