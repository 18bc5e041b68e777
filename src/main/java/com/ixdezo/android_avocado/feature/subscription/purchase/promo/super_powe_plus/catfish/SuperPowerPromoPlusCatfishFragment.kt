/*
 * Shows a promo screen in one of two layouts, picked from the display's height-to-width ratio and
 * isPhoneFragment. getLayoutResId, bindView and setupUI all read isSmallLayout, so the ratio is
 * measured in onCreate, before the view is inflated, and only the matching binding is ever
 * assigned. Close, connect and back presses go to SuperPowerPlusViewModel, whose events return
 * through handleEvent to navigate or to pop the nested nav host.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.catfish

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSuperPowerPlusPromoCatfishBinding
import com.ixdezo.android_avocado.databinding.FragmentSuperPowerPlusPromoCatfishSmallBinding
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPlusViewModel
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.model.SuperPowerPlusCatfishType
import com.ixdezo.android_avocado.util.isPhoneFragment
import unnamed.lazyFragment

class SuperPowerPromoPlusCatfishFragment : Hilt_SuperPowerPromoPlusCatfishFragment() {
    val viewModel: SuperPowerPlusViewModel by viewModels()

    /**
     * Only the binding that matches isSmallLayout is assigned in bindView, so code must read the
     * same one that setupUI picks.
     */
    var layout: FragmentSuperPowerPlusPromoCatfishBinding by lazyFragment()
    var layoutSmall: FragmentSuperPowerPlusPromoCatfishSmallBinding by lazyFragment()

    override fun getLayoutResId(): Int =
        if (isSmallLayout) R.layout.fragment_super_power_plus_promo_catfish_small else R.layout.fragment_super_power_plus_promo_catfish

    // Height-to-width ratio of the display, measured in onCreate
    private var aspectRatio: Float = 2f

    /**
     * Enabled from creation, so back presses do the same as the close control until a Close event
     * disables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onCloseClicked()
        }
    }

    private val isSmallLayout: Boolean
        get() = aspectRatio < 1.8F && isPhoneFragment

    private val currentCatfishType: SuperPowerPlusCatfishType
        get() {
            // Always Standard, so both layouts show that type's title and description.
            return SuperPowerPlusCatfishType.Standard
        }

    /**
     * Branches the same way as bindView. The small layout closes from closeText and the large one
     * from closeView, and both wire connect and close to the view model.
     */
    private fun setupUI() {
        val currentCatfishType = currentCatfishType
        if (isSmallLayout) {
            with(layoutSmall) {
                closeText.setOnClickListener { viewModel.onCloseClicked() }
                connectButton.setOnClickListener { viewModel.onConnectClicked() }

                titleText.text = resources.getString(currentCatfishType.titleResId)
                subtitleText.text = resources.getString(currentCatfishType.descriptionResId)
            }
        } else {
            with(layout) {
                closeView.setOnClickListener { viewModel.onCloseClicked() }
                connectButton.setOnClickListener { viewModel.onConnectClicked() }

                titleText.text = resources.getString(currentCatfishType.titleResId)
                subtitleText.text = resources.getString(currentCatfishType.descriptionResId)
            }
        }
    }

    override fun bindView(view: View) {
        if (isSmallLayout) {
            layoutSmall = FragmentSuperPowerPlusPromoCatfishSmallBinding.bind(view)
        } else {
            layout = FragmentSuperPowerPlusPromoCatfishBinding.bind(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics =  requireContext().resources.displayMetrics
        aspectRatio = displayMetrics.heightPixels / displayMetrics.widthPixels.toFloat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Observed with viewLifecycleOwner so that events stop reaching a destroyed view.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        // Registered with the view's lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun handleEvent(event: ActionEvent?) {
        when (event) {
            is SubscriptionEvent.FaqClick -> {
                navigateToFaq(event)
            }

            is SubscriptionEvent.OrderClick -> {
                navigateToResult(event)
            }

            is SubscriptionEvent.Close -> {
                // Disabled first so that back presses during the pop no longer go to
                // onCloseClicked.
                backPressedCallback.isEnabled = false

                activity?.let {
                    // Looks up the activity's nested nav host by id, not the controller that owns
                    // this fragment.
                    it.findNavController(R.id.super_power_promo_catfish_nav_host)?.apply {
                        // Taken before popBackStack() runs; when it is null, the activity is
                        // finished after popBackStack().
                        val destroyActivity = previousBackStackEntry == null
                        popBackStack()

                        if (destroyActivity) activity?.finish()
                    }
                }
            }

            else -> {}
        }
    }

    companion object
}
