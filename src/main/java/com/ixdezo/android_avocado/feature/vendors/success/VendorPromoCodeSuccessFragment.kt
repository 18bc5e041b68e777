/*
 * Shows a confirmation screen after a vendor promo code is applied, reusing the error-state
 * layout. Its detail text comes from the navigation arguments, the selection is logged to
 * analytics, and its two buttons either restart at the home screen or follow a navigation action.
 * Views are inflated in onCreateView, then onViewCreated fills them and wires the buttons, so the
 * binding must exist before either step runs.
 */
package com.ixdezo.android_avocado.feature.vendors.success

import analytics.AnalyticsProduct
import analytics.Source
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import app.ui.binding.ErrorStateBinding
import javax.inject.Inject

class VendorPromoCodeSuccessFragment : BaseVendorPromoCodeSuccessFragment() {

    private val navArgs by navArgs<VendorPromoCodeSuccessFragmentArgs>()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var layout: ErrorStateBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = ErrorStateBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
        setClickListeners()
    }

    private fun setClickListeners() {
        layout.cancelButton.setOnClickListener {
            navigateToMain()
        }
        layout.retryButton.setOnClickListener {
            navigateBack()
        }
    }

    private fun populateView() {
        // The string resource receives the promo name and end date as its two format arguments, in
        // that order.
        layout.detailText.text = getString(
            R.string.success_vendor_promo_code_applied_text,
            navArgs.name,
            navArgs.endDatePromotion
        )

        // run makes the composite logger the receiver, so the promo code source is set before the
        // product selection is logged. The product id fills both id and name, and the promotion
        // fields carry the literal text "null".
        analyticsManager.compositeEventLogger.run {
            setSource(Source.Promocode)
            // The promo code grants the product for free, so it is logged with a zero price
            selectProduct(
                product = AnalyticsProduct(
                    id = navArgs.productId,
                    name = navArgs.productId,
                    model = "SVOD",
                    displayPrice = "0",
                    promotion = "null",
                    promotionId = "null"
                )
            )
        }
    }

    private fun navigateToMain() {
        // Builds a pending intent that opens MainActivity at the home destination with default
        // home arguments and sends it at once, rather than navigating through this fragment's own
        // controller.
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.main_graph)
            .setDestination(R.id.homeFragment)
            .setArguments(HomeFragmentArgs.Builder().build().toBundle())
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()
    }

    private fun navigateBack() {
        // Follows the action id tied to the retry button in the current graph, so the destination
        // is whatever that action targets rather than the previous back stack entry.
        findNavController().navigate(R.id.action_button_retry)
    }
}
