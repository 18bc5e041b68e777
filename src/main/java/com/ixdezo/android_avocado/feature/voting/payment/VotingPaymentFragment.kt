/*
 * Shows the payment screen for buying a chosen number of super votes. onCreate starts the payment
 * in the view model. onCreateView inflates the binding, and onViewCreated fills the labels from
 * the navigation arguments, binds the variant list, subscribes to the view model and attaches the
 * payment SDK. The view model then drives the screen through LiveData: loading toggles the
 * progress bar and pay button, a variant list fills the recycler, failure data opens the failure
 * screen, a back event calls showVariantError, and completion shows a dialog. One
 * SingleCheckingManager is shared by the adapter and the pay button, so a tap pays with whatever
 * variant the list has checked.
 */
package com.ixdezo.android_avocado.feature.voting.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentApplyPaymentBinding
import com.ixdezo.android_avocado.feature.subscription.payments.customview.CheckableView
import com.ixdezo.android_avocado.feature.subscription.payments.customview.SingleCheckingManager
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant
import com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant.PaymentCardVariantAdapter
import com.ixdezo.android_avocado.feature.subscription.payments.process.paymentvariant.PaymentVariantIdProvider
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import com.ixdezo.android_avocado.helpers.extention.showMessageDialog
import app.ui.ext.setVisibleOrGone
import app.ui.ext.setupToolbar
import voting.FailureVotingArgs
import androidx.navigation.fragment.findNavController
import app.voting.showVariantError
import kotlin.LazyThreadSafetyMode
import voting.ui.isWholeNumber

class VotingPaymentFragment : Hilt_VotingPaymentFragment() {

    /**
     * Supplies votesQuantity, voting and selectedVariant; it is read lazily, so it is only usable
     * once the fragment has its arguments.
     */
    private val navArgs by navArgs<VotingPaymentFragmentArgs>()

    private val viewModel: VotingPaymentViewModel by viewModels()

    /**
     * Set in onCreateView; every helper below reads it, so none of them may run before the view is
     * created.
     */
    private lateinit var layout: FragmentApplyPaymentBinding

    /**
     * Holds the single checked variant: the adapter records the checked item here and onPayClicked
     * reads it back.
     */
    private val paymentMethodSelector = SingleCheckingManager<PaymentVariant, CheckableView>(PaymentVariantIdProvider())
    /**
     * NONE skips locking, so the adapter must only be touched from one thread; every use in this
     * class is a lifecycle, click or LiveData callback.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { PaymentCardVariantAdapter(paymentMethodSelector) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        layout = FragmentApplyPaymentBinding.inflate(inflater, container, false)
        setupToolbar(layout.root, layout.toolbar.id)

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        subscribeToViewModel()

        // Called after the observers are registered, and it is given the hosting activity rather
        // than the fragment.
        viewModel.attachPaymentSdk(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists; its results reach the UI only through the LiveData observed
        // in subscribeToViewModel.
        viewModel.startPayment(this)
    }

    private fun changeProgressState(inProgress: Boolean) {
        layout.paymentCardProgress.setVisibleOrGone(inProgress)

        // When loading ends, the button is re-enabled only if the adapter holds at least one
        // variant; with zero items it stays disabled.
        if (inProgress) {
            layout.purchaseButton.isEnabled = false
        } else if (adapter.itemCount > 0) {
            layout.purchaseButton.isEnabled = true
        }
    }

    private fun handleFailure(failureData: VotingFailureData) {
        findNavController().navigate(R.id.failureVotingFragment, FailureVotingArgs(failureData).toBundle())
    }

    private fun navigateToConfirmation() {
        showVariantError(this, navArgs.selectedVariant, navArgs.voting)
    }

    private fun showInfoDialog() {
        requireContext().showMessageDialog(
            title = getString(R.string.votingPaymentCompletedTitle),
            message = getString(R.string.votingPaymentCompletedContent)
        )
    }

    private fun setupViews() {
        layout.purchaseButton.setOnClickListener(::onPayClicked)
        layout.paymentCardRecycler.adapter = adapter

        layout.labelPurchaseDesc.setVisibleOrGone(false)
        layout.purchaseDesc.setVisibleOrGone(false)
        layout.bottomDividerPurchaseDesc.setVisibleOrGone(false)

        layout.toolbar.setTitle(R.string.payment)
        with(layout.promotionItem) {
            paymentSubTitle.text = "${navArgs.votesQuantity} ${navArgs.voting.superVoteTitle}"
            paymentTitle.text = navArgs.selectedVariant.title
        }
        layout.purchaseInfo.text = navArgs.selectedVariant.title

        // Whole prices are shown without decimals
        val price = navArgs.voting.superVotePrices[navArgs.votesQuantity]
            ?.let { if (isWholeNumber(it)) it.toInt().toString() else "%.2f".format(it) }
        // The price is looked up by votesQuantity in superVotePrices; for example 5.0 is shown as
        // "5" and 4.5 as "4.50", each followed by the currency.
        layout.purchaseInfo.text = "$price ${navArgs.voting.superVoteCurrency}"

        layout.purchaseButton.setText(R.string.paymentPayAction)
    }

    private fun onPayClicked(view: View) {
        // With no PaymentVariant selected, null is passed and the view model does nothing.
        viewModel.processPaymentMethod(paymentMethodSelector.getSelectedItem())
    }

    private fun showPaymentMethods(paymentVariants: List<PaymentVariant>) {
        layout.paymentCardRecycler.setVisibleOrGone(true)

        adapter.submitVariants(paymentVariants)
        // Enabled without checking the list size, whereas changeProgressState checks the item
        // count first.
        layout.purchaseButton.isEnabled = true
    }

    private fun subscribeToViewModel() {
        // Null values are skipped, which leaves the progress bar and button as they are.
        viewModel.loadingState.observe(viewLifecycleOwner) { it?.let(::changeProgressState) }

        viewModel.failureData.observe(viewLifecycleOwner) { it?.let(::handleFailure) }
        viewModel.paymentVariants.observe(viewLifecycleOwner, ::showPaymentMethods)
        // The values of these two events are ignored; each emission runs its action again.
        viewModel.backEvent.observe(viewLifecycleOwner) { navigateToConfirmation() }
        viewModel.paymentCompleted.observe(viewLifecycleOwner) { showInfoDialog() }
    }
}
