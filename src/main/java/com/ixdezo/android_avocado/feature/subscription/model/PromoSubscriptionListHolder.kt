/*
 * Epoxy holder that exposes the promotional product card view, bound by its view id.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.payment.view.PromotionalProductCard

class PromoSubscriptionListHolder : KotlinEpoxyHolder() {

    val productCard: PromotionalProductCard by bind(R.id.productCard)
}
