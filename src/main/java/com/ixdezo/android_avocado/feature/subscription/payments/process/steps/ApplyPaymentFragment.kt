/*
 * Shows the purchase screen for one product passed in navigation arguments. It fills the title,
 * button text and legal info by product type, lists payment options from the shared view model,
 * and starts payment with the chosen option. The view model reports progress, failure, success and
 * external links as effects, and handleEvent turns these into view changes or navigation. A
 * single-choice selector, shared by the fragment and the card adapter, holds the chosen option;
 * the purchase button is enabled on selection or when loading ends, and a tap with no selection
 * does nothing. Google Pay tokens received by the fragment are forwarded to the view model for
 * payment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.feature.subscription.payments.customview.CheckableView
import com.ixdezo.android_avocado.feature.subscription.payments.customview.SingleCheckingManager
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentProcessMarker
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.databinding.FragmentApplyPaymentV2Binding
import com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant.PaymentCardVariantAdapter
import com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant.PaymentVariantIdProvider
import ui.effect.PaymentEffect
import extensions.observe
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import navigation.navigateTo
import navigation.navigateWithDirections
import com.ixdezo.android_avocado.feature.payment.GPayTokenListener
import timber.log.Timber
import tv.oneplusone.core.model.purchase.ProductType

class ApplyPaymentFragment : Hilt_ApplyPaymentFragment(), GPayTokenListener {

    private lateinit var layout: FragmentApplyPaymentV2Binding
    private val navArgs: ApplyPaymentFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so fragments of the same activity get this same instance and share
     * its state.
     */
    private val viewModel: PaymentProcessViewModel by activityViewModels()

    /**
     * Each option's key comes from PaymentVariantIdProvider, so a saved card is keyed by its card
     * id and the add-card and web options by fixed strings.
     */
    private val paymentMethodSelector = SingleCheckingManager<PaymentVariant, CheckableView>(PaymentVariantIdProvider())

    /**
     * Lazy, so the adapter is built on first use and then kept for the fragment's life, together
     * with the selector it writes selections into.
     */
    private val adapter: PaymentCardVariantAdapter by lazy { PaymentCardVariantAdapter(paymentMethodSelector) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the host activity, this fragment as result listener, and a context
        // before any view exists; onTokenReceived relies on the listener being registered here.
        viewModel.setActivity(activity as Activity)
        viewModel.setResultListener(this)
        viewModel.setPaymentCallbackContext(requireContext())
        // The layout is assigned only in onCreateView, so this listener must fire only after the
        // view is created, or the lateinit access throws.
        paymentMethodSelector.setSelectionListener { layout.purchaseButton.isEnabled = true }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentApplyPaymentV2Binding.inflate(inflater, container, false)

        // bindProduct hands the product to the view model through setupArgs before initLiveData
        // starts observing its effects and payment list.
        bindProduct()
        initLiveData()

        return layout.root
    }

    private fun showPaymentMethods(paymentMethods: List<PaymentVariant>) {
        layout.paymentCardRecycler.setVisibleOrGone(true)
        adapter.submitVariants(paymentMethods)
        // Loading(false) goes back through handleEvent: the progress is hidden, the list is shown
        // and the button is enabled, even if nothing is selected yet.
        viewModel.getEffects().postValue(PaymentEffect.Loading(false))
    }

    private fun handleEvent(event: ActionEvent) {
        when (event) {
            is PaymentEffect.Failure -> showMessageDialog(event)
            is PaymentEffect.Loading -> {
                // For Loading(true) the progress shows, the list is hidden and the button is
                // disabled; Loading(false) reverses all three.
                layout.paymentCardProgress.setVisibleOrGone(event.isLoading)
                layout.paymentCardRecycler.setVisible(!event.isLoading)
                layout.purchaseButton.isEnabled = !event.isLoading
            }
            is PaymentEffect.OpenLink -> {
                context?.openLink(event.url, true)
                navigateUp()
            }
            is PaymentEffect.Success -> showInfoDialog()
            else -> Timber.w("Unhandled event $event")
        }
    }

    private fun showMessageDialog(event: PaymentEffect.Failure) {
        val directions = ApplyPaymentFragmentDirections.actionToFailedPayment()
            .setIsSuccessful(false)
            .setMessage(event.msg ?: getString(R.string.common_header_error_description))
        navigateWithDirections(directions)
    }

    private fun showInfoDialog() {
        navigateTo(R.id.information_payment)
    }

    private fun initLiveData() {
        // Effects are observed through the observe extension, while the payment list is tied to
        // viewLifecycleOwner; each new list replaces the adapter's contents and ends loading.
        observe(viewModel.getEffects(), ::handleEvent)
        viewModel.payments.observe(viewLifecycleOwner) { paymentMethods ->
            showPaymentMethods(paymentMethods!!)
        }
    }

    private fun bindEstProduct(product: PaymentProduct) {
        // price.toInt() drops the fraction, so a price of 149.99 shows as 149 in both the title
        // and the button.
        layout.title.text = getString(
            R.string.payment_est_process_product_value,
            product.assetTitle,
            product.name,
            product.price.toInt().toString(),
            product.currency
        )
        layout.purchaseButton.text = getString(
            R.string.payment_est_process_action_button_text,
            product.price.toInt().toString()
        )
        layout.packageRedirect.setVisibleOrGone(false)
    }

    private fun bindSvodProduct(product: PaymentProduct) {
        layout.title.text = getString(
            R.string.subscription_svod_product_value,
            product.name,
            product.price.toInt().toString(),
            product.currency
        )
        layout.purchaseButton.text = getString(
            R.string.subscription_svod_action_button_text,
            product.price.toInt().toString()
        )
        layout.packageRedirect.setVisibleOrGone(false)
    }

    private fun bindTvodProduct(product: PaymentProduct) {
        layout.title.text = getString(
            R.string.payment_tvod_process_product_value,
            product.assetTitle,
            product.name,
            product.price.toInt().toString(),
            product.currency
        )
        layout.purchaseButton.text = getString(
            R.string.payment_tvod_process_action_button_text,
            product.price.toInt().toString()
        )
        layout.packageRedirect.setVisibleOrGone(false)
    }

    private fun bindProduct() {
        val product = navArgs.product
        viewModel.setupArgs(product)

        // Only EST, TVOD and SVOD set the title and button text; EST and TVOD include the asset
        // title and SVOD does not. Any other type only logs a warning, leaving the title, button
        // text and package redirect as inflated.
        when (product.type) {
            ProductType.EST -> bindEstProduct(product)
            ProductType.TVOD -> bindTvodProduct(product)
            ProductType.SVOD -> bindSvodProduct(product)
            else -> Timber.w("Unsupported product type")
        }
        // The legal info and the click handler are set for every type, supported or not.
        layout.purchaseInfo.text = product.legalInfo
        layout.purchaseButton.setOnClickListener {
            // If nothing is selected the selector returns null and the tap is ignored.
            val selected = paymentMethodSelector.getSelectedItem() ?: return@setOnClickListener
            // The fragment itself is passed along with the selected option.
            viewModel.startPayment(selected, this)
        }
        layout.paymentCardRecycler.adapter = adapter
    }

    // Walks up the parent fragments; no marker is resolved, so null is returned.
    private fun navigateUp(): PaymentProcessMarker? {
        var parent = parentFragment
        while (parent != null) {
            parent = parent.parentFragment
            NavHostFragment().parentFragment
        }
        activity
        return null
    }

    override fun onTokenReceived(token: String, orderId: String) {
        // Called back after the registration in onCreate; the token and order id go unchanged to
        // payWithGooglePay.
        viewModel.payWithGooglePay(token, orderId)
        Timber.tag("VELVETEC_PAYMENT").d("GPay onTokenReceived")
    }
}
