/*
 * Holds the PaymentProductCard view, found by its id, that the subscription list and placeholder
 * models fill in.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard

class SubscriptionListHolder : KotlinEpoxyHolder() {
    val card: PaymentProductCard by bind(R.id.productCard)
}
