/*
 * A kids version of the promo screen that uses its own layout and binding. It overrides the layout
 * resource, the binding step and the four setup hooks, so the text and the three buttons come from
 * FragmentSubscriptionPromoKidsBinding. This fragment is set as the click listener on all three
 * buttons, so clicks go to whatever onClick it inherits.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.databinding.FragmentSubscriptionPromoKidsBinding
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import unnamed.autoCleared

class SubscriptionPromoKidsFragment : BaseSubscriptionPromoKidsFragment() {
    private val layoutRes = R.layout.fragment_subscription_promo_kids

    override fun provideLayoutRes(): Int = layoutRes
    /**
     * bindView sets this binding during onCreateView, and every setup override reads it
     * afterwards.
     */
    private var layout: FragmentSubscriptionPromoKidsBinding by autoCleared()

    /**
     * As in the non-kids screen, the view is bound only when the base class returns one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            bindView(it)
        }
    }

    /**
     * This override builds the kids binding, so the setup hooks find their views in the kids
     * layout.
     */
    override fun bindView(view: View) {
        layout = FragmentSubscriptionPromoKidsBinding.bind(view)
    }

    /**
     * Same text setup as the default screen, but it reads promoText from the kids binding.
     */
    override fun setPromoText(data: PromoData) = with(layout) {
        promoText.text = data.description
        promoText.movementMethod = ScrollingMovementMethod()
    }

    override fun setupBackButton() = with(layout) {
        subPromoBackButton.setOnClickListener(this@SubscriptionPromoKidsFragment)
    }

    override fun setupAboutButton() = with(layout) {
        subAbout.setOnClickListener(this@SubscriptionPromoKidsFragment)
    }

    override fun setupOrderButton() = with(layout) {
        subPromoOrderButton.setOnClickListener(this@SubscriptionPromoKidsFragment)
    }
}
