package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import android.text.method.ScrollingMovementMethod
import android.view.View
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSubscriptionPromoKidsBinding
import com.ixdezo.android_avocado.feature.subscription.model.PromoData

/**
 * Overrides the same binding hooks against the kids layout, leaving the view model calls
 * unchanged.
 */
class LightStartPromoKidsFragment : Hilt_LightStartPromoKidsFragment() {
    override val layoutResId: Int = R.layout.fragment_subscription_promo_kids
    private var layout: FragmentSubscriptionPromoKidsBinding by bindView()

    override fun bindContentView(view: View) {
        layout = FragmentSubscriptionPromoKidsBinding.bind(view)
    }

    override fun setupCloseClick() {
        // A tap anywhere on the content layout dismisses the popup.
        layout.contentLayout.setOnClickListener { dismiss() }
    }

    override fun bindPromoData(data: PromoData) {
        layout.subtitleText.text = data.description
        layout.subtitleText.movementMethod = ScrollingMovementMethod()
    }

    override fun setupOrderClick() {
        layout.progressButton.setOnClickListener { viewModel.onOrderClick() }
    }

    override fun setupFaqClick() {
        // In this layout the title text, not a separate label, opens the FAQ.
        layout.titleText.setOnClickListener { viewModel.onFaqClick() }
    }
}
