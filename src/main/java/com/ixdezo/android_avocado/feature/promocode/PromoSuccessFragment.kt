/*
 * Confirmation screen shown after a promo code is activated, filled from navigation arguments
 * holding the promo name, its end date and whether subscription info should appear. The binding is
 * created in onCreateView and used in onViewCreated, so it must exist before any data is bound.
 * Both buttons share a single click handler: one opens home through a deep-link pending intent,
 * the other moves to the subscription destination through the fragment's NavController.
 */
package com.ixdezo.android_avocado.feature.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.databinding.FragmentPromoSuccessBinding
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import app.ui.ext.setVisible
import javax.inject.Inject

class PromoSuccessFragment : BasePromoSuccessFragment(), View.OnClickListener {

    /**
     * Read lazily from the fragment's arguments bundle on first access.
     */
    private val args by navArgs<PromoSuccessFragmentArgs>()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var layout: FragmentPromoSuccessBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class runs its own setup first, but its returned view is discarded in favour of
        // this binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentPromoSuccessBinding.inflate(inflater, container, false)

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewData()
    }

    /**
     * Title example: name and endDate fill the two placeholders of the success string; the
     * description text and the subscription button are shown or hidden together by
     * showSubscriptionInfo.
     */
    private fun bindViewData() = with(layout) {
        promoSuccessTitleText.text = getString(R.string.promo_code_success_description, args.name, args.endDate)
        promoSuccessCompleteButton.setOnClickListener(this@PromoSuccessFragment)
        promoSuccessToSubButton.setOnClickListener(this@PromoSuccessFragment)

        promoSuccessDescText.setVisible(args.showSubscriptionInfo)
        promoSuccessToSubButton.setVisible(args.showSubscriptionInfo)
    }

    private fun navigateToMainDeepLink() {
        // A Builder with no values set gives home its default arguments.
        val request = HomeFragmentArgs.Builder()
            .build()
            .toBundle()

        // Home is reached through a pending intent that opens mainFragment in MainActivity with
        // default HomeFragmentArgs. It does not pop this screen's back stack.
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.nav_graph_mobile)
            .setDestination(R.id.mainFragment)
            .setArguments(request)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()
    }

    private fun navigateToSubscription() {
        findNavController().navigate(R.id.subscription)
    }


    /**
     * Dispatches on view id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.promoSuccessComplete -> navigateToMainDeepLink()
            R.id.promoSuccessToSubButton -> navigateToSubscription()
        }
    }
}
