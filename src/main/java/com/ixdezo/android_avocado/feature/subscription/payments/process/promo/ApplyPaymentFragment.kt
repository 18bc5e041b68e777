/*
 * Shows a promo product's name, description, price and tariff info, lists the payment variants
 * published by the shared view model, and starts a payment for the checked card when the purchase
 * button is pressed. The view model's effect stream drives the screen. Loading toggles the
 * progress bar, the list and the button. Failure and Success navigate to result screens.
 * Open3DSecure opens a verification screen whose result comes back through a fragment result
 * listener, and OpenLink opens an external page and sets a flag that sends the user home on the
 * next onStart.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.databinding.FragmentApplyPaymentBinding
import extensions.observe
import app.ui.ext.setHtmlText
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import app.snackbar.SnackbarConfig
import app.snackbar.SnackbarHelper
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.subscription.payments.customview.CheckableView
import com.ixdezo.android_avocado.feature.subscription.payments.customview.SingleCheckingManager
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant
import com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant.PaymentCardVariantAdapter
import com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant.PaymentVariantIdProvider
import com.ixdezo.android_avocado.helpers.extention.openLink
import navigation.navigateTo
import navigation.navigateWithDirections
import ui.effect.PaymentEffect
import logging.Logger
import kotlin.properties.Delegates

@Suppress("TooManyFunctions")
class ApplyPaymentFragment : Hilt_ApplyPaymentFragment() {

    /**
     * Set in onCreateView; the selection listener registered in onCreate writes to it, so that
     * listener must not fire before the view exists.
     */
    private lateinit var layout: FragmentApplyPaymentBinding

    /**
     * Saved in onSaveInstanceState and restored in onViewStateRestored, so the return to home also
     * survives recreation of the fragment.
     */
    private var navigateToHomeOnStart = false

    private val navArgs: ApplyPaymentFragmentArgs by navArgs()

    /**
     * Scoped to the hosting activity, so effects, payments and the order id outlive this fragment
     * while the 3DS and result screens are shown.
     */
    private val paymentViewModel: PaymentProcessViewModel by activityViewModels()

    /**
     * Assigned in bindViews; reading it before then throws IllegalStateException.
     */
    private var textHelper: PromoTextFormatter by Delegates.notNull()

    /**
     * Tracks which card view is checked; the adapter reports checks to it, and onPayClicked reads
     * the selection back from it.
     */
    private val cardSelector = SingleCheckingManager<PaymentVariant, CheckableView>(PaymentVariantIdProvider())

    /**
     * Lazy, so one adapter per fragment instance is reused if the view is recreated.
     */
    private val adapter: PaymentCardVariantAdapter by lazy { createAdapter() }

    private fun createAdapter(): PaymentCardVariantAdapter {
        return PaymentCardVariantAdapter(cardSelector)
    }

    private fun scheduleNavigateToHome() {
        // Posting to the main looper runs the navigation after the current onStart call has
        // returned.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        // Builds a pending intent into MainActivity's main graph at the home destination, with
        // default home arguments, and sends it at once.
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.nav_graph_main)
            .setDestination(R.id.fragment_home)
            .setArguments(HomeFragmentArgs.Builder().build().toBundle())
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()
    }

    private fun bindViews() {
        // Every label below is read after product and tariff have been copied into the formatter
        // from the navigation arguments.
        textHelper = PromoTextFormatter(resources)
        textHelper.product = navArgs.product
        textHelper.setTariff(navArgs.tariff)
        layout.promotionItem.paymentTitle.text = textHelper.getProductName()
        layout.promotionItem.paymentSubTitle.text = textHelper.getDescription()
        layout.purchaseInfo.text = textHelper.getDescriptionWithPrice()
        layout.purchaseButton.text = textHelper.getPriceLabel()
        layout.purchaseDesc.setHtmlText(textHelper.getTariffInfo())
        // The description, its label and its divider are shown or removed together, based on the
        // same hasTariffInfo check.
        layout.purchaseDesc.setVisibleOrGone(textHelper.hasTariffInfo())
        layout.labelPurchaseDesc.setVisibleOrGone(textHelper.hasTariffInfo())
        layout.bottomDividerPurchaseInfo.setVisibleOrGone(textHelper.hasTariffInfo())
        layout.purchaseButton.setOnClickListener { onPayClicked(it) }
        layout.paymentCardRecycler.adapter = adapter
    }

    private fun onPayClicked(view: View) {
        // Does nothing when no card is checked.
        cardSelector.getSelectedItem()?.also { card ->
            paymentViewModel.startPayment(card, this)
        }
    }

    private fun showPaymentCards(cards: List<PaymentVariant>) {
        // The Loading(false) posted by hideLoading also re-enables the action button
        // through handleEvent.
        layout.paymentCardRecycler.setVisibleOrGone(true)
        // Cards are handed to the adapter, which shares cardSelector for their checked state.
        adapter.submitVariants(cards)
        hideLoading()
    }

    @Suppress("LongMethod")
    private fun handleEvent(event: ActionEvent) {
        // Effects that are not matched here are only logged.
        when (event) {
            is PaymentEffect.Failure -> showErrorDialog(event)

            is PaymentEffect.Loading -> {
                // Example: Loading(true) shows the progress bar, hides the list and disables the
                // button; Loading(false) reverses all three.
                layout.paymentCardProgress.setVisibleOrGone(isVisible = event.isLoading)
                layout.paymentCardRecycler.setVisible(isVisible = !event.isLoading)
                layout.purchaseButton.isEnabled = !event.isLoading
            }

            is PaymentEffect.Open3DSecure -> {
                openWebView3ds(event.url)
            }

            is PaymentEffect.OpenLink -> {
                context?.openLink(event.url, isCatalogue = true)
                // The flag is set after opening the link so that coming back to this screen leads
                // to home via onStart.
                navigateToHomeOnStart = true
            }

            is PaymentEffect.Success -> {
                showLoadingDialog()
            }

            else -> {
                Logger.error("Unhandled event $event")
            }
        }
    }

    private fun showErrorDialog(event: PaymentEffect.Failure) {
        // Falls back to a local error string when the failure carries no message.
        navigateWithDirections(
            PaymentPromoDirections.actionToFailedPayment()
                .setIsSuccessful(false)
                .setMessage(event.msg ?: getString(R.string.payment_promo_subscribe_error))
        )
    }

    private fun showLoadingDialog() {
        // Navigates with an empty argument bundle.
        navigateTo(R.id.action_to_successfulPayment, Bundle())
    }

    private fun hideLoading() {
        // Posted, not set, so the effect reaches observers later on the main thread, where
        // handleEvent resets the progress bar, the list and the button.
        paymentViewModel.getEffects().postValue(PaymentEffect.Loading(false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated before bindViews and initLiveData, which both read it.
        layout = FragmentApplyPaymentBinding.inflate(inflater, container, false)
        // The root is not in the window yet, so the snackbar goes to the activity's content view.
        SnackbarHelper.show(SnackbarConfig.SimpleConfig(getString(R.string.payment_promo_google_pay_text)), requireActivity().findViewById(android.R.id.content))
        bindViews()
        // Observers are registered after bindViews, so handleEvent and showPaymentCards find the
        // views and the adapter in place.
        initLiveData()
        return layout.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model already has a context and the product and
        // tariff when the observers attach.
        paymentViewModel.setPaymentCallbackContext(requireContext())
        paymentViewModel.setupArgs(navArgs.product, navArgs.tariff)
        // Checking any card enables the purchase button; a later Loading effect can disable it
        // again.
        cardSelector.setSelectionListener { layout.purchaseButton.isEnabled = true }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onViewStateRestored.
        outState.putBoolean("navigateToHomeOnStart", navigateToHomeOnStart)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A missing bundle or key gives false.
        navigateToHomeOnStart = savedInstanceState?.getBoolean("navigateToHomeOnStart", false) ?: false
    }

    override fun onStart() {
        super.onStart()
        if (navigateToHomeOnStart) {
            scheduleNavigateToHome()
        }
    }

    private fun initLiveData() {
        observe(paymentViewModel.getEffects(), ::handleEvent)
        // Tied to viewLifecycleOwner, so this observer is removed when the view is destroyed.
        paymentViewModel.payments.observe(viewLifecycleOwner, ::showPaymentCards)
    }

    private fun openWebView3ds(url: String) {
        // Registered before navigating so the 3DS screen's result is delivered here. Any status
        // other than cancelled or success is handled as a failure.
        setFragmentResultListener("webview_3ds_result_key") { _, bundle ->
            handle3DSecureResult(
                isCancelled = bundle.getString("webview_3ds_result_status") == "cancelled",
                isSuccess = bundle.getString("webview_3ds_result_status") == "success"
            )
        }
        findNavController().navigate(
            PaymentPromoDirections.actionTo3DSecurePayment().setUrl3DSecure(url)
                .setUrlCompleted("https://tv.example")
        )
    }

    /**
     * Example: status "success" calls checkOrderStatus, while "cancelled" or any other value only
     * posts Loading(false).
     */
    private fun handle3DSecureResult(isCancelled: Boolean, isSuccess: Boolean) {
        Logger.log("3DSecure result isSuccess=$isSuccess")
        if (isCancelled) {
            Logger.log("3DSecure was cancelled by user")
            hideLoading()
        } else if (isSuccess) {
            // Only a success asks the view model for the order status; the other outcomes just end
            // loading.
            paymentViewModel.checkOrderStatus()
        } else {
            hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Payment request cancelled: the pending order id is no longer needed
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            paymentViewModel.clearOrderId()
        }
    }
}
