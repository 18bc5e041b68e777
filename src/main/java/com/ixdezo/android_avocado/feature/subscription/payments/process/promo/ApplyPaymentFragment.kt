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
import app.ui.binding.ScreenWithAppBarBinding
import ext.observeEvents
import app.ui.ext.setHtmlText
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import ext.showSnackbar
import app.callback2.OrderIdHolder
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.subscription.payments.customview.RadioGroupController
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentMethodResult
import com.ixdezo.android_avocado.helpers.extention.openLink
import navigation.navigateTo
import navigation.navigateWithDirections
import ui.effect.PaymentEffect
import paymentmethods.PaymentMethodAdapter
import paymentmethods.PaymentMethodSource
import logging.Logger
import javax.inject.Inject
import kotlin.properties.Delegates

@Suppress("TooManyFunctions")
class ApplyPaymentFragment : Hilt_ApplyPaymentFragment() {

    @Inject
    lateinit var orderIdHolder: OrderIdHolder
    private lateinit var layout: ScreenWithAppBarBinding

    /**
     * Set after an external payment link opens, so that returning to this screen sends the user
     * home; it survives recreation through the saved instance state.
     */
    private var navigateToHomeOnStart = false

    private val navArgs: ApplyPaymentFragmentArgs by navArgs()

    private val paymentViewModel: PaymentProcessViewModel by activityViewModels()

    /**
     * Reading this before bindViews assigns it throws IllegalStateException.
     */
    private var textHelper: PromoCampaignTextHelper by Delegates.notNull()

    private val cardSelector = RadioGroupController<PaymentMethodResult>(PaymentMethodSource())

    /**
     * Shares cardSelector with the fragment, so a choice made in the list is what onPayClicked
     * reads.
     */
    private val adapter: PaymentMethodAdapter by lazy { createAdapter() }

    private fun createAdapter(): PaymentMethodAdapter {
        return PaymentMethodAdapter(cardSelector)
    }

    private fun scheduleNavigateToHome() {
        // Posting defers the navigation until onStart has finished instead of running it inside
        // the lifecycle callback.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        // Sends a PendingIntent that opens MainActivity on the home destination with default
        // HomeFragmentArgs.
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.nav_graph_main)
            .setDestination(R.id.fragment_home)
            .setArguments(HomeFragmentArgs.Builder().build().toBundle())
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()
    }

    private fun bindViews() {
        textHelper = PromoCampaignTextHelper(resources)
        textHelper.product = navArgs.product
        textHelper.selectedTariff = navArgs.tariff
        layout.contentBinding.productName.text = textHelper.productName
        layout.contentBinding.description.text = textHelper.description
        layout.yearText.text = textHelper.descriptionWithPrice
        layout.actionButton.text = textHelper.priceLabel
        layout.purchaseDesc.setHtmlText(textHelper.tariffInfo)
        layout.purchaseDesc.setVisibleOrGone(textHelper.hasTariffInfo)
        layout.labelPurchaseDesc.setVisibleOrGone(textHelper.hasTariffInfo)
        layout.bottomDividerPurchaseIfo.setVisibleOrGone(textHelper.hasTariffInfo)
        layout.actionButton.setOnClickListener { onPayClicked(it) }
        layout.paymentCardRecycler.adapter = adapter
    }

    private fun onPayClicked(view: View) {
        (cardSelector.getSelectedItem() as PaymentMethodResult).also { card ->
            paymentViewModel.preparePayment(card, this)
            paymentViewModel.startPayment(card, navArgs.product, navArgs.tariff)
        }
    }

    private fun showPaymentCards(cards: List<PaymentMethodResult>) {
        // The PaymentLoading(false) posted by hideLoading also re-enables the action button
        // through handleEvent.
        layout.paymentCardRecycler.setVisibleOrGone(true)
        adapter.setData(cards)
        hideLoading()
    }

    @Suppress("LongMethod")
    private fun handleEvent(event: ActionEvent) {
        when (event) {
            is PaymentEffect.PaymentFailure -> showErrorDialog(event)

            is PaymentEffect.PaymentLoading -> {
                layout.paymentCardProgress.setVisibleOrGone(isVisible = event.isLoading)
                layout.paymentCardRecycler.setVisible(isVisible = !event.isLoading)
                // Disabled while loading so the payment cannot be started twice.
                layout.actionButton.isEnabled = !event.isLoading
            }

            is PaymentEffect.Open3DSecure -> {
                openWebView3ds(event.url)
            }

            is PaymentEffect.OpenLink -> {
                context?.openLink(event.url, usePopup = true)
                // The flag is read in onStart when the user comes back from the link.
                navigateToHomeOnStart = true
            }

            is PaymentEffect.PaymentSuccess -> {
                showLoadingDialog()
            }

            else -> {
                Logger.error("Unhandled event $event")
            }
        }
    }

    private fun showErrorDialog(event: PaymentEffect.PaymentFailure) {
        navigateWithDirections(
            ApplyPaymentFragmentDirections.actionToFailedPayment()
                .setIsSuccessful(false)
                .setMessage(event.message ?: getString(R.string.payment_promo_subscribe_error))
        )
    }

    private fun showLoadingDialog() {
        navigateTo(R.id.loader_dialog)
    }

    private fun hideLoading() {
        // postValue delivers the event on the main thread later, not during this call.
        paymentViewModel.eventLiveData.postValue(PaymentEffect.PaymentLoading(false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before bindViews and initLiveData, which both read it.
        layout = ScreenWithAppBarBinding.inflate(inflater, container, false)
        showSnackbar(layout.root, layout.toolbar.id, text = getString(R.string.payment_promo_google_pay_text))
        bindViews()
        initLiveData()
        return layout.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentViewModel.attachContext(requireContext())
        paymentViewModel.setPurchaseInfo(navArgs.product, navArgs.tariff)
        // This lambda reads layout only when a selection happens, after onCreateView has built it.
        cardSelector.setSelectionListener { layout.actionButton.isEnabled = true }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onViewStateRestored.
        outState.putBoolean("navigateToHomeOnStart", navigateToHomeOnStart)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A fresh start has no saved state, so the flag stays false.
        navigateToHomeOnStart = savedInstanceState?.getBoolean("navigateToHomeOnStart", false) ?: false
    }

    override fun onStart() {
        super.onStart()
        if (navigateToHomeOnStart) {
            scheduleNavigateToHome()
        }
    }

    private fun initLiveData() {
        observeEvents(paymentViewModel.eventLiveData, ::handleEvent)
        paymentViewModel.paymentMethodsLiveData.observe(viewLifecycleOwner, ::showPaymentCards)
    }

    private fun openWebView3ds(url: String) {
        // Registered before navigating so the 3-D Secure result is not missed. Any status other
        // than "cancelled" or "success", including a missing one, reaches the final branch of
        // handle3DSecureResult.
        setFragmentResultListener("webview_3ds_result_key") { _, bundle ->
            handle3DSecureResult(
                isCancelled = bundle.getString("webview_3ds_result_status") == "cancelled",
                isSuccess = bundle.getString("webview_3ds_result_status") == "success"
            )
        }
        findNavController().navigate(
            ApplyPaymentFragmentDirections.actionTo3DSecurePayment().setUrl3DSecure(url)
                .setUrlCompleted("https://tv.provider.example")
        )
    }

    private fun handle3DSecureResult(isCancelled: Boolean, isSuccess: Boolean) {
        Logger.log("3DSecure result isSuccess=$isSuccess")
        // Cancelled is checked first. Both cancel and failure clear the loading state, and only
        // success confirms the payment.
        if (isCancelled) {
            Logger.log("3DSecure was cancelled by user")
            hideLoading()
        } else if (isSuccess) {
            paymentViewModel.confirmPayment()
        } else {
            hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Payment request cancelled: the pending order id is no longer needed
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            orderIdHolder.clear()
        }
    }
}
