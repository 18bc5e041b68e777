/*
 * Shows a promo popup that hands its button clicks to SuperPowerB2BViewModel and acts on the
 * events that view model posts back. When the view is created, the fragment logs a view event,
 * routes all three buttons through one onClick and starts observing the view model's events.
 * Connect leads to an OpenLink event that opens a web page. Details leads to a Dismiss event that
 * navigates to product details. Close triggers the activity's back handling directly.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.promo.navigation.PromoNavigationAction
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.databinding.FragmentSuperPowerB2bPromoBinding
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.core.navigation.ActionEvent
import ui.effect.PaymentEffect
import unnamed.lazyFragment
import javax.inject.Inject
import kotlin.properties.Delegates

class SuperPowerB2BPromoFragment :
    Hilt_SuperPowerB2BPromoFragment<SuperPowerB2BViewModel>(),
    View.OnClickListener {

    override val layoutResId = R.layout.button_panel_center_bottom_layout
    private var eventName = "view_superpower_b2b_popup"
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Delegates.notNull throws IllegalStateException if this is read before a value is assigned,
     * and the same holds for content.
     */
    var source: Source by Delegates.notNull()
    var content: Content by Delegates.notNull()
    private var layout: FragmentSuperPowerB2bPromoBinding by lazyFragment()
    override val viewModel: SuperPowerB2BViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = FragmentSuperPowerB2bPromoBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView()
        bindClickListeners()
        observeEvents()
    }

    private fun bindClickListeners() = with(layout) {
        connectButton.setOnClickListener(this@SuperPowerB2BPromoFragment)
        detailsButton.setOnClickListener(this@SuperPowerB2BPromoFragment)
        closeButton.setOnClickListener(this@SuperPowerB2BPromoFragment)
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(actionEvent: ActionEvent?) {
        // A null event, or any other type of event, matches no branch and is ignored.
        when (actionEvent) {
            is PromoNavigationAction.Dismiss -> navigateSafely()
            is PaymentEffect.OpenLink -> requireActivity().openLink(actionEvent.url, isCatalogue = false)
        }
    }

    private fun navigateSafely() {
        // navigate throws if the action cannot be reached from the current destination, for
        // example when the controller has already moved elsewhere; the failure is logged instead
        // of crashing the app.
        runCatching {
            findNavController().navigate(R.id.action_promo_superPower_screen_to_fragment_product_details)
        }.onFailure { Logger.error("Navigation cannot be performed due to $it") }
    }

    fun trackScreenView() {
        analyticsManager.compositeEventLogger.trackPopupElementClick(
            "view_superpower_b2b_popup",
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close -> activity?.onBackPressed()
            R.id.connectButton -> viewModel.onConnectClicked()
            R.id.detailsButton -> viewModel.onCloseClicked()
        }
    }

    companion object
}
