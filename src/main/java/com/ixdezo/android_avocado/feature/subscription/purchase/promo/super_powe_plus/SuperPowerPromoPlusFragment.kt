/*
 * Shows the promo popup in one of two layouts, chosen from the screen's height-to-width ratio and
 * whether the device is a tablet. The ratio is measured in onCreate, and getLayoutResId, bindView
 * and onViewCreated all read isCompactLayout, so they must agree on the same layout and binding
 * class. Text comes from the SuperPowerPlusType in the navigation args. Clicks and the system back
 * button call into the view model, and the events it posts are handled here as navigation or
 * closing.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSuperPowerPlusPromoBinding
import com.ixdezo.android_avocado.databinding.FragmentSuperPowerPlusPromoSmallBinding
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.model.SuperPowerPlusType
import com.ixdezo.android_avocado.util.isTablet

import unnamed.lazyFragment

class SuperPowerPromoPlusFragment : Hilt_SuperPowerPromoPlusFragment() {
    val viewModel: SuperPowerPlusViewModel by viewModels()
    private val args: SuperPowerPromoPlusFragmentArgs by navArgs()

    /**
     * Only one of these bindings is assigned per view, and onViewCreated reads only the one that
     * isCompactLayout selects.
     */
    var layout: FragmentSuperPowerPlusPromoBinding by lazyFragment()
    var layoutSmall: FragmentSuperPowerPlusPromoSmallBinding by lazyFragment()

    /**
     * The default of 2.0 is not below 1.8, so the full layout is chosen until onCreate measures
     * the display.
     */
    private var aspectRatio: Float = 2.0f

    /**
     * Enabled from the start, so the system back button takes the same close path as the close
     * control.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onCloseClicked()
        }
    }

    // Tablets with a screen ratio below 1.8 use the small layout
    private val isCompactLayout: Boolean
        get() = aspectRatio < 1.8f && this.isTablet()

    override fun bindView(view: View) {
        if (isCompactLayout) {
            layoutSmall = FragmentSuperPowerPlusPromoSmallBinding.bind(view)
        } else {
            layout = FragmentSuperPowerPlusPromoBinding.bind(view)
        }
    }

    override fun getLayoutResId(): Int {
        return if (isCompactLayout) {
            R.layout.fragment_super_power_plus_promo_small
        } else {
            R.layout.fragment_super_power_plus_promo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val displayMetrics = requireContext().resources.displayMetrics
        // Height is divided by width, so landscape gives values below 1. A 2400x1080 portrait
        // phone gives about 2.22 and uses the full layout. A 1280x800 landscape tablet gives 0.625
        // and uses the compact layout.
        aspectRatio = displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isCompactLayout) {
            layoutSmall.apply {
                closeText.setOnClickListener { viewModel.onCloseClicked() }
                connectButton.setOnClickListener { viewModel.onConnectClicked() }
                detailsButton.setOnClickListener { viewModel.onPlansClicked() }

                // The same five strings fill both layouts, so a new SuperPowerPlusType needs all
                // five resource ids.
                val plusType = resolvePlusType()
                titleText.text = resources.getString(plusType.titleResId)
                subtitleText.text = resources.getString(plusType.descriptionResId)
                bottomText.text = resources.getString(plusType.priceResId)
                list1Text.text = resources.getString(plusType.benefitsResId)
                connectButton.text = resources.getString(plusType.buttonResId)
            }
        } else {
            layout.apply {
                closeView.setOnClickListener { viewModel.onCloseClicked() }
                connectButton.setOnClickListener { viewModel.onConnectClicked() }
                detailsButton.setOnClickListener { viewModel.onPlansClicked() }

                val plusType = resolvePlusType()
                titleText.text = resources.getString(plusType.titleResId)
                subtitleText.text = resources.getString(plusType.descriptionResId)
                bottomText.text = resources.getString(plusType.priceResId)
                list1Text.text = resources.getString(plusType.benefitsResId)
                connectButton.text = resources.getString(plusType.buttonResId)
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events are not delivered to a dead binding.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        // The callback is tied to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun handleEvent(event: ActionEvent?) {
        when (event) {
            is SubscriptionEvent.FaqClick -> navigateToFaq(event)
            is SubscriptionEvent.OrderClick -> navigateToResult(event)
            is SubscriptionEvent.Close -> {
                // This is disabled first so that back presses during the exit no longer call
                // onCloseClicked and post Close again.
                backPressedCallback.isEnabled = false
                activity?.findNavController(R.id.main_nav_host)?.let { navController ->
                    val shouldFinish = navController.previousBackStackEntry == null
                    navController.popBackStack()
                    if (shouldFinish) {
                        activity?.finish()
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun resolvePlusType(): SuperPowerPlusType {
        // Falls back to Standard whenever the chain gives null, for example when the args carry no
        // destinationData.
        return args.destinationData?.type ?: SuperPowerPlusType.Standard
    }

    companion object
}
