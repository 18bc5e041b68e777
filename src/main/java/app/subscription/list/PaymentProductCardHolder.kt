/*
 * Holder that exposes the PaymentProductCard found by ID, which TitleDescriptionModel fills with
 * text.
 */
package app.subscription.list

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard

class PaymentProductCardHolder : BaseEpoxyHolder() {
    val card: PaymentProductCard by bind(R.id.product_view)
}
