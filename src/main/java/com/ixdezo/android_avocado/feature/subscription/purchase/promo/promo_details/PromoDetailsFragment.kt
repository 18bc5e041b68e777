/*
 * Shows a promo details screen built from the details content in the view model's navigation
 * arguments, and turns taps and system back into view model calls. onViewCreated binds the content
 * once, then observes the view model's events and registers the back callback. handleEvent reacts
 * to those events by navigating or, on dismissal, by popping the back stack. When appearance
 * values are missing, the primary button falls back to fixed colors and the secondary button keeps
 * its layout styling.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.ext.setPopcornText
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.databinding.FragmentPromoBannerDetailsBinding
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.helpers.extention.setPopcornImage
import javax.inject.Inject
import kotlin.properties.Delegates
import unnamed.lazyFragment

class PromoDetailsFragment : PromoDetailsFragmentBase() {

    private val viewModel: PromoBannerDetailsViewModel by viewModels()

    private var viewEventName = "view_superpower_popup"
    private var source: Source by Delegates.notNull()
    private var content: Content by Delegates.notNull()

    override fun getLayoutResId(): Int = R.layout.fragment_promo_banner_details

    private var layoutBinding: FragmentPromoBannerDetailsBinding by lazyFragment()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Sends system back through the same onCloseClick path as the close icon, so the view model's
     * Dismiss event decides the exit instead of default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onCloseClick()
        }
    }

    override fun bindView(view: View) {
        layoutBinding = FragmentPromoBannerDetailsBinding.bind(view)
    }

    private fun bindPrimaryButton(button: AppCompatButton) {
        val appearanceData = viewModel.navigationArgs.promoDetailsData?.detailsContent?.appearanceData
        // Each color falls back on its own: with no appearance data the text is white and the tint
        // is the paywall primary color, and the label only changes when a description is present.
        button.setTextColor(
            ResourcesCompat.getColor(
                resources,
                appearanceData?.mainButtonTextColor ?: R.color.white,
                null
            )
        )
        button.backgroundTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources,
                appearanceData?.mainButtonBackgroundTintColor ?: R.color.paywall_primary_button_bg,
                null
            )
        )
        viewModel.navigationArgs.promoDetailsData?.detailsContent?.description?.let {
            button.setPopcornText(it)
        }
    }

    private fun bindSecondaryButton(button: AppCompatButton) {
        val appearanceData = viewModel.navigationArgs.promoDetailsData?.detailsContent?.appearanceData
        // All secondary styling and the heading label depend on secondButtonTextColor. For
        // example, a text color with a null tint recolors the text and sets the heading but keeps
        // the layout's background.
        appearanceData?.secondButtonTextColor?.let { textColor ->
            button.setTextColor(ResourcesCompat.getColor(resources, textColor, null))
            appearanceData.secondButtonBackgroundTintColor?.let { backgroundTintColor ->
                button.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        backgroundTintColor.toInt(),
                        null
                    )
                )
            }
            viewModel.navigationArgs.promoDetailsData?.detailsContent?.heading?.let {
                button.setPopcornText(it)
            }
        }
    }

    private fun bindContent() {
        layoutBinding.run {
            // Click listeners are attached even when the content is null, so the buttons still
            // reach the view model while showing the layout's default text and images.
            iconView.setOnClickListener { viewModel.onCloseClick() }
            primaryButton.setOnClickListener { viewModel.onPurchaseClick() }
            secondaryButton.setOnClickListener { viewModel.onSkipClick() }

            getContent()?.let { content ->
                titleText.setPopcornText(content.buttonText)
                subtitleText.setPopcornText(content.footerText)
                bottomText.setPopcornText(content.disclaimer)
                bannerImage.setPopcornImage(content.image)
                root.setPopcornImage(content.backgroundImage)
                bindPrimaryButton(primaryButton)
                bindSecondaryButton(secondaryButton)
            }
        }
    }

    private fun getContent(): PromoDetailsContent? {
        return viewModel.navigationArgs.promoDetailsData?.detailsContent
    }

    private fun handleEvent(action: ActionEvent) {
        when (action) {
            is SubscriptionEvent.FaqClick -> {
                navigateToFaq(action)
            }
            is SubscriptionEvent.OrderClick -> {
                navigateToResult(action, true, false)
            }
            is SubscriptionEvent.Dismiss -> {
                // Disabled first so the callback no longer intercepts back once this screen is
                // leaving.
                backPressedCallback.isEnabled = false
                activity?.let {
                    val navController = findNavController()
                    // Checked before popBackStack, because after the pop the previous entry would
                    // describe a different destination.
                    val currentDestinationIsRoot = navController.previousBackStackEntry == null
                    navController.popBackStack()
                    // Nothing left to go back to, so close the screen's activity
                    if (currentDestinationIsRoot) {
                        it.finish()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // bindContent reads layoutBinding, so it relies on bindView having set it before this
        // point.
        bindContent()

        // Null emissions are skipped, and the observer stops with the view lifecycle.
        viewModel.events.observe(viewLifecycleOwner) { it?.let(::handleEvent) }

        // Tied to viewLifecycleOwner so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }
}
