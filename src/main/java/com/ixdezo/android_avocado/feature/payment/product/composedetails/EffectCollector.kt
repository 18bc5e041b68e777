/*
 * Turns each Navigation effect collected from a flow into a call on one of the callbacks passed to
 * its constructor. The effect's fields are passed along in the argument order that callback
 * expects.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails

import androidx.compose.material3.SnackbarHostState
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import kotlinx.coroutines.flow.FlowCollector
import subscription.screen.Navigation

/**
 * The collector holds only the constructor lambdas and the snackbar state. The caller decides
 * which screen or browser each callback leads to.
 */
internal class EffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val navigateToFaq: (String, String, Int) -> Unit,
    private val openUrl: (String) -> Unit,
    private val navigateToOrderResult: (String, String, String) -> Unit,
    private val navigateToPromotions: (PaymentProduct) -> Unit,
    private val navigateToPromo: (PaymentProduct) -> Unit,
) : FlowCollector<Navigation> {
    /**
     * This runs on the collecting coroutine and calls each callback directly, so the flow's next
     * value is not taken until that callback returns.
     */
    override suspend fun emit(value: Navigation) {
        when (value) {
            is Navigation.NavigateToFaq -> {
                // The arguments are positional: order id, asset title, type. The first two are
                // both String, so the compiler would not catch a swap.
                navigateToFaq(
                    value.orderId,
                    value.assetTitle,
                    value.type,
                )
            }

            is Navigation.NavigateToBrowser -> openUrl(value.url)
            is Navigation.NavigateToOrderResult -> {
                // All three arguments are String (product id, display name, asset id), so a wrong
                // order here would compile and send the wrong values.
                navigateToOrderResult(value.productId, value.displayName, value.assetId)
            }

            is Navigation.NavigateToPromotions -> navigateToPromotions(value.paymentProduct)
            is Navigation.NavigateToPromoProcess -> navigateToPromo(value.paymentProduct)
        }
    }
}
