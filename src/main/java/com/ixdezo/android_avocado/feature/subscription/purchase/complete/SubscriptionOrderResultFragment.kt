/*
 * Fragment that turns each purchase event into one result view. It overrides hooks of its base
 * class to supply the layout, the content container and resultViewModel, and it shows a progress
 * view while loadingState is true. Every SubscriptionEvent.Purchase kind is mapped to an error
 * view or a success dialog view and handed to attachContentView. Other action events either open
 * the FAQ sheet or go back, and a call request opens the subscription callback screen.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection2.SubscriptionCallbackFragmentDirections
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.navigation.GlobalNavigation
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialogArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import javax.inject.Inject
import logging.Logger

/**
 * Shows the result of an order: the thank-you page on success, the purchase error otherwise.
 */
class SubscriptionOrderResultFragment : Hilt_SubscriptionOrderResultFragment<SubscriptionOrderResultViewModel>() {

    @Inject
    lateinit var promoOrderIdProvider: PromoOrderIdProvider

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so the lifecycle observer, getViewModel and the loading observer all share one instance.
     */
    private val resultViewModel: SubscriptionOrderResultViewModel by viewModels()

    override fun getViewModel(): SubscriptionOrderResultViewModel = resultViewModel

    override fun getLayoutId(): Int = R.layout.fragment_subscription_result

    /**
     * Returns null before the view exists, or if the layout has no subResultContainer.
     */
    override fun getContentContainer(): ViewGroup? = view?.findViewById(R.id.subResultContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model submits the order on create and holds the callback delegate between
        // start and stop.
        lifecycle.addObserver(resultViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nullable lookup: if the layout lacks subResultProgress, the safe call below skips every
        // loading update.
        val progress = view.findViewById<View>(R.id.subResultProgress)
        // Observed with viewLifecycleOwner, so the observer goes away with the view. A null
        // loading value is passed on as false, the same as not loading.
        resultViewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            progress?.setVisibleOrGone(loading == true)
        }
    }

    override fun onPurchaseEvent(event: SubscriptionEvent.Purchase) {
        // This when is an expression with no else, so it must cover every Purchase kind, and a new
        // kind fails compilation here until it is handled. OrderSuccess shows the page with
        // orderTitle as the fallback title, and its button text defaults to the page's buttonText.
        val resultView = when (event) {
            is SubscriptionEvent.Purchase.Failure -> when (event.type) {
                // A general failure gets the sad-icon error view whose action finishes the
                // activity if one is attached. Every other failure type goes to
                // createSpecificError.
                SubscriptionEvent.Purchase.Failure.Type.GENERAL ->
                    createErrorView(event, needSadIcon = true) { activity?.finish() }
                else -> createSpecificError(event)
            }
            is SubscriptionEvent.Purchase.OrderSuccess -> createSuccessView(
                page = event.thankYouPage,
                title = event.orderTitle,
                mainAction = event.filledButtonAction
            )
            is SubscriptionEvent.Purchase.SuperPowerPromoSuccess -> createSuccessView(
                page = event.thankYouPage,
                title = event.thankYouPage.headline,
                mainAction = event.closeButtonAction,
                secondaryAction = event.faqButtonAction
            )
            // A promo order's success carries no page: the promo's title (a success's title without one) and a close button.
            is SubscriptionEvent.Purchase.PromoSuccess -> createSuccessView(
                page = null,
                title = SubscriptionOrderResultFragmentArgs.fromBundle(requireArguments()).orderTitle
                    .ifBlank { getString(R.string.error_title_on_success) },
                mainActionText = getString(R.string.close),
                mainAction = event.filledButtonAction,
                secondaryAction = event.strokedButtonAction
            )
        }
        // Exactly one view is built per event and passed to attachContentView.
        attachContentView(resultView)
    }

    /**
     * Builds a non-sad dialog view in which the page's values win when present. A non-blank
     * headline replaces title, the description becomes the message, and a non-blank
     * textUnderButton becomes a text button. mainActionText defaults to the page's buttonText, and
     * a null mainAction falls back to finishing the activity. Example: with page = null, as for
     * PromoSuccess, the given title is shown, no bottom text appears, and the button reads from
     * the passed mainActionText.
     */
    private fun createSuccessView(
        page: ThankYouPage?,
        title: String,
        mainActionText: String = page?.buttonText.orEmpty(),
        mainAction: (() -> Unit)?,
        secondaryAction: (() -> Unit)? = null
    ): View = createGeneralMessageDialog(
        isSad = false,
        bottomText = page?.textUnderButton?.takeIf { it.isNotBlank() }?.let { BottomTextType.TextButton(it) },
        message = AlignmentText(page?.description.orEmpty()),
        title = page?.headline?.takeIf { it.isNotBlank() } ?: title,
        mainActionText = mainActionText,
        mainAction = mainAction ?: { requireActivity().finish() },
        secondaryAction = secondaryAction
    )

    /**
     * FaqClick opens the FAQ sheet with orderId, type and assetTitle as arguments. Back pops this
     * graph, or finishes the activity when nothing was popped. Any other event is ignored.
     */
    override fun onOtherEvent(event: ActionEvent) {
        when (event) {
            is SubscriptionEvent.FaqClick -> findNavController().navigate(
                R.id.action_subOrderResultFragment_to_subsFaqFragment,
                SubscriptionFaqBottomSheetDialogArgs.Builder(event.orderId)
                    .setType(event.type)
                    .setAssetTitle(event.assetTitle)
                    .build()
                    .toBundle()
            )
            is GlobalNavigation.Back -> if (!findNavController().popBackStack()) activity?.finish()
            else -> Unit
        }
    }

    override fun onCallRequested() {
        // Opens the callback screen for package advice, with its root view set to the main
        // activity dialog.
        val navDirections = SubscriptionCallbackFragmentDirections.actionSubscriptionCallback(
            SubscriptionCallbackType.SubscriptionPackageAdvice
        ).setRootViewId(R.id.mainActivityDialog)
        // A destination missing from the graph is logged instead of crashing.
        try {
            findNavController().navigate(navDirections)
        } catch (e: Throwable) {
            Logger.e("Navigation cannot be performed due to $e")
        }
    }
}
