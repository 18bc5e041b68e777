package com.ixdezo.android_avocado.feature.subscription.payments.process.steps

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.feature.subscription.payments.customview.RadioGroupController
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentMethodResult
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentProcessMarker
import com.ixdezo.android_avocado.helpers.extention.openLink
import Ek.a_2
import com.ixdezo.android.core.navigation.ActionEvent
import app.ui.binding.DetailScreenBinding
import ui.effect.PaymentEffect
import extensions.observeEvent
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import navigation.navigateTo
import navigation.navigateWithDirections
import com.ixdezo.android_avocado.feature.payment.GPayTokenListener
import app.payment2.PaymentMethod
import tv.oneplusone.core.model.purchase.ProductType

class ApplyPaymentFragment : Hilt_ApplyPaymentFragment(), GPayTokenListener {

    private lateinit var layout: DetailScreenBinding
    private val navArgs: ApplyPaymentFragmentArgs by navArgs()

    private val viewModel: PaymentProcessViewModel by activityViewModels()

    /**
     * Each option's key comes from paymentMethodId, so a saved card is keyed by its card id and
     * the add-card and web options by fixed strings.
     */
    private val paymentMethodSelector: RadioGroupController<PaymentMethodResult> =
        RadioGroupController { paymentMethod -> paymentMethodId(paymentMethod) }

    private val adapter: PaymentMethodAdapter by lazy { PaymentMethodAdapter(paymentMethodSelector) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity and outlives this fragment, so activity,
        // callback and context are attached again on every onCreate.
        viewModel.attachActivity(activity as Activity)
        viewModel.setPaymentCallback(this)
        viewModel.attachContext(requireContext())
        // This listener touches layout, which is only set in onCreateView, so selection must not
        // fire before the view exists.
        paymentMethodSelector.setSelectionListener { layout.actionButton.isEnabled = true }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = DetailScreenBinding.inflate(inflater, container, false)

        // bindProduct runs before initLiveData so the product is in the view model and the adapter
        // is on the recycler before any payment methods arrive.
        bindProduct()
        initLiveData()

        return layout.root
    }

    private fun showPaymentMethods(paymentMethods: List<PaymentMethodResult>) {
        layout.paymentCardRecycler.setVisibleOrGone(true)
        adapter.setData(paymentMethods)
        // Once the list is filled, clearing the loading state hides the progress bar, shows the
        // list and enables the action button. postValue delivers it asynchronously.
        viewModel.effectLiveData().postValue(PaymentEffect.PaymentLoading(false))
    }

    private fun handleEvent(event: ActionEvent) {
        when (event) {
            is PaymentEffect.PaymentFailure -> showMessageDialog(event)
            is PaymentEffect.PaymentLoading -> {
                layout.paymentCardProgress.setVisibleOrGone(event.isLoading)
                layout.paymentCardRecycler.setVisible(!event.isLoading)
                layout.actionButton.isEnabled = !event.isLoading
            }
            is PaymentEffect.OpenLink -> {
                context?.openLink(event.url, true)
                navigateUp()
            }
            is PaymentEffect.PaymentSuccess -> showInfoDialog()
            else -> a_2.a.p("Unhandled event $event")
        }
    }

    private fun showMessageDialog(event: PaymentEffect.PaymentFailure) {
        val directions = ApplyPaymentFragmentDirections.actionToFailedPayment()
            .setIsSuccessful(false)
            .setMessage(event.message ?: getString(R.string.common_header_error_description))
        navigateWithDirections(directions)
    }

    private fun showInfoDialog() {
        navigateTo(R.id.information_payment)
    }

    private fun initLiveData() {
        observeEvent(viewModel.effectLiveData(), ::handleEvent)
        // The `!!` throws if the view model ever emits a null list.
        viewModel.paymentMethodsLiveData().observe(viewLifecycleOwner) { paymentMethods ->
            showPaymentMethods(paymentMethods!!)
        }
    }

    private fun bindEstProduct(product: PaymentProduct) {
        layout.valueText.text = getString(
            R.string.payment_est_process_product_value,
            product.assetTitle,
            product.name,
            product.price.toInt().toString(),
            product.currency
        )
        layout.actionButton.text = getString(
            R.string.payment_est_process_action_button_text,
            product.price.toInt().toString()
        )
        layout.packageRedirect.setVisibleOrGone(false)
    }

    private fun bindSvodProduct(product: PaymentProduct) {
        layout.valueText.text = getString(
            R.string.subscription_svod_product_value,
            product.name,
            product.price.toInt().toString(),
            product.currency
        )
        layout.actionButton.text = getString(
            R.string.subscription_svod_action_button_text,
            product.price.toInt().toString()
        )
        layout.packageRedirect.setVisibleOrGone(false)
    }

    private fun bindTvodProduct(product: PaymentProduct) {
        layout.valueText.text = getString(
            R.string.payment_tvod_process_product_value,
            product.assetTitle,
            product.name,
            product.price.toInt().toString(),
            product.currency
        )
        layout.actionButton.text = getString(
            R.string.payment_tvod_process_action_button_text,
            product.price.toInt().toString()
        )
        layout.packageRedirect.setVisibleOrGone(false)
    }

    private fun bindProduct() {
        val product = navArgs.product
        viewModel.initProduct(product)

        when (product.type) {
            ProductType.EST -> bindEstProduct(product)
            ProductType.TVOD -> bindTvodProduct(product)
            ProductType.SVOD -> bindSvodProduct(product)
            else -> a_2.a.p("Unsupported product type")
        }
        layout.durationText.text = product.legalInfo
        layout.actionButton.setOnClickListener {
            // If nothing is selected and the selector returns null, this cast throws.
            viewModel.applyPayment(paymentMethodSelector.getSelectedItem() as PaymentMethodResult, this)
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

    /**
     * The Google Pay token and order id are handed to the view model, which continues the payment.
     */
    override fun onTokenReceived(token: String, orderId: String) {
        viewModel.onGPayTokenReceived(token, orderId)
        a_2.a.t("VELVETEC_PAYMENT").a("GPay onTokenReceived")
    }

    private companion object {
        /**
         * The when has no else, so adding a PaymentMethodResult subtype requires a branch here. A
         * SavedCardResult must wrap a SavedCreditCard, or the cast throws.
         */
        private fun paymentMethodId(paymentMethod: PaymentMethodResult): String {
            return when (paymentMethod) {
                is PaymentMethodResult.SavedCardResult ->
                    (paymentMethod.paymentMethod as PaymentMethod.SavedCreditCard).creditCard.id
                is PaymentMethodResult.CardResult -> "add_new_card"
                is PaymentMethodResult.GPayResult -> paymentMethod.paymentMethod.type
                is PaymentMethodResult.NotSupportedResult -> paymentMethod.paymentMethod.type
                is PaymentMethodResult.EmptyResult -> "web"
            }
        }
    }
}
