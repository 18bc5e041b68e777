/*
 * Reuses the parent's view model, lifecycle registration, observation and event routing, but binds
 * the kids layout. Every hook that touches views is overridden so the clicks and text go through
 * this class's binding instead of the parent's.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import android.text.method.ScrollingMovementMethod
import android.view.View
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSubscriptionPromoKidsBinding
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import unnamed.lazyFragment

class LightStartPromoKidsFragment : Hilt_LightStartPromoKidsFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_subscription_promo_kids
    /**
     * Used for all view access in this class. It is assigned by the overriding bindView below.
     */
    private var layout: FragmentSubscriptionPromoKidsBinding by lazyFragment()

    override fun bindView(view: View) {
        layout = FragmentSubscriptionPromoKidsBinding.bind(view)
    }

    /**
     * The four overrides mirror the parent's behaviour but read this class's binding.
     */
    override fun setupCloseClick() {
        layout.subPromoBackButton.setOnClickListener { dismiss() }
    }

    override fun bindPromoData(data: PromoData) {
        layout.subPromoDesc.text = data.orderDescription
        layout.subPromoDesc.movementMethod = ScrollingMovementMethod()
    }

    override fun setupOrderClick() {
        layout.subPromoOrderButton.setOnClickListener { viewModel.onOrderClick() }
    }

    override fun setupFaqClick() {
        layout.subAbout.setOnClickListener { viewModel.onFaqClick() }
    }
}
