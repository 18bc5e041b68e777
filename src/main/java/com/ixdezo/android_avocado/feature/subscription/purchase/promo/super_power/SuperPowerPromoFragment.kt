/*
 * Shows the super power promo popup and turns its taps into navigation through
 * SuperPowerViewModel. onCreate resolves content and source from the navigation argument's asset
 * id and registers the view model as a lifecycle observer, which starts its order load.
 * onViewCreated logs the screen view, shows one of the two connect buttons, wires the click
 * listeners and starts observing the view model's event stream. Taps are forwarded to the view
 * model, which posts FaqClick or OrderClick events back, and handleEvent routes those to the
 * matching navigation call.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics4.ContentSourceRegistry
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import analytics.Source
import com.ixdezo.android_avocado.databinding.FragmentSuperPowerPromoBinding
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import kotlin.properties.Delegates
import com.ixdezo.android.core.navigation.ActionEvent
import unnamed.lazyFragment

class SuperPowerPromoFragment :
    Hilt_SuperPowerPromoFragment(),
    View.OnClickListener {
    private var screenName = "view_superpower_popup"
    lateinit var analyticsManager: AnalyticsManager

    override fun getLayoutResId(): Int = R.layout.fragment_super_power_promo

    private val navArgsLazy: SuperPowerPromoFragmentArgs by navArgs()
    val viewModelLazy: SuperPowerViewModel by viewModels()
    /**
     * Assigned in bindView; every helper called from onViewCreated reaches the buttons through
     * this binding.
     */
    private var layout: FragmentSuperPowerPromoBinding by lazyFragment()

    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it.
     */
    var source by Delegates.notNull<Source>()
    var content by Delegates.notNull<Content>()

    override fun bindView(view: View) {
        layout = FragmentSuperPowerPromoBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content and source are both looked up by the same asset id from the navigation
        // arguments.
        content = ContentSourceRegistry.getContent(navArgsLazy.destinationData.assetId)
        source = ContentSourceRegistry.getSourceById(navArgsLazy.destinationData.assetId)
        // Adding the observer delivers the onCreate callback to the view model, which is what
        // triggers its getOrder call.
        lifecycle.addObserver(viewModelLazy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        updateConnectButtons()
        setClickListeners()
        observeState()
    }

    /**
     * A null event, or any event other than these two, is ignored.
     */
    private fun handleEvent(event: ActionEvent?) {
        when (event) {
            is SubscriptionEvent.FaqClick -> navigateToFaq(event)
            is SubscriptionEvent.OrderClick -> navigateToResult(event)

            else -> Unit
        }
    }

    // Only one of the two connect buttons is shown at a time.
    private fun updateConnectButtons() {
        // Kids profiles see only the kids connect button; every other profile sees only the
        // regular one.
        if (isKidsProfile()) {
            layout.kidsSuperPowerConnectButton.visibility = View.VISIBLE
            layout.superPowerConnectButton.visibility = View.GONE
        } else {
            layout.kidsSuperPowerConnectButton.visibility = View.GONE
            layout.superPowerConnectButton.visibility = View.VISIBLE
        }
    }

    private fun setClickListeners() {
        layout.superPowerDetail.setOnClickListener(this)
        layout.supperPowerCloseButton.setOnClickListener(this)
        layout.superPowerConnectButton.setOnClickListener(this)
        layout.kidsSuperPowerConnectButton.setOnClickListener(this)
    }

    /**
     * Both connect buttons call the same connect method; the detail tap ends up as a FaqClick
     * event through postPurchaseEvent.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.superPowerConnectButton -> viewModelLazy.connect()
            R.id.kidsSuperPowerConnectButton -> viewModelLazy.connect()
            R.id.superPowerDetail -> viewModelLazy.postPurchaseEvent()
            R.id.supperPowerCloseButton -> dismiss()
            else -> Unit
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not add a second observer.
        viewModelLazy.stateLiveData.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    fun trackScreenView() {
        // Logs under the same popup name that screenName holds.
        analyticsManager.compositeEventLogger.trackPopupElementClick("view_superpower_popup")
    }

    companion object
}
