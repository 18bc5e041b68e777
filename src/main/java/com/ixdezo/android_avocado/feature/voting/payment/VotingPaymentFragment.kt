package com.ixdezo.android_avocado.feature.voting.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.customview.RadioGroupController
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentMethodResult
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import app.ui.binding.ScreenWithAppBarBinding
import app.ui.ext.setVisibleOrGone
import extensions.setupToolbar
import extensions.showInfoDialog
import kotlin.LazyThreadSafetyMode
import paymentmethods.PaymentMethodAdapter
import paymentmethods.PaymentMethodSource
import votingdialogs.showFailureDialog
import votingdialogs.showVariantError
import voting.ui.isWholeNumber

class VotingPaymentFragment : Hilt_VotingPaymentFragment() {

    private val navArgs by navArgs<VotingPaymentFragmentArgs>()

    private val viewModel: VotingPaymentViewModel by viewModels()

    private lateinit var layout: ScreenWithAppBarBinding

    /**
     * Shared with the adapter, so taps in the list change the selection that onPayClicked reads.
     */
    private val paymentMethodSelector = RadioGroupController(PaymentMethodSource())
    /**
     * Used only from view setup and LiveData observers, which run on the main thread, so the lazy
     * init needs no locking.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodAdapter(paymentMethodSelector) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        layout = ScreenWithAppBarBinding.inflate(inflater, container, false)
        setupToolbar(layout.root, layout.toolbar.id)

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        subscribeToViewModel()

        viewModel.attachPaymentSdk(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.bindToFragment(this)
    }

    /**
     * When loading ends, the button is re-enabled only if payment methods are listed. With an
     * empty list it keeps its current state.
     */
    private fun changeProgressState(inProgress: Boolean) {
        setVisibleOrGone(layout.paymentCardProgress, inProgress)

        if (inProgress) {
            layout.actionButton.isEnabled = false
        } else if (adapter.itemCount > 0) {
            layout.actionButton.isEnabled = true
        }
    }

    private fun handleFailure(failureData: VotingFailureData) {
        showFailureDialog(failureData, this)
    }

    private fun navigateToConfirmation() {
        showVariantError(navArgs.selectedVariant, navArgs.voting)
    }

    private fun showInfoDialog() {
        showInfoDialog(
            this,
            title = getString(R.string.votingPaymentCompletedTitle),
            message = getString(R.string.votingPaymentCompletedContent)
        )
    }

    private fun setupViews() {
        layout.actionButton.setOnClickListener(::onPayClicked)
        layout.paymentCardRecycler.adapter = adapter

        setVisibleOrGone(layout.labelPurchaseDesc, false)
        setVisibleOrGone(layout.purchaseDesc, false)
        setVisibleOrGone(layout.bottomDividerPurchaseDesc, false)

        layout.toolbar.setTitle(R.string.payment)
        with(layout.contentBinding) {
            subtitleText.text = "${navArgs.votesQuantity} ${navArgs.voting.superVoteTitle}"
            titleText.text = navArgs.selectedVariant.title
        }
        layout.yearText.text = navArgs.selectedVariant.title

        // Whole prices are shown without decimals
        val price = navArgs.voting.superVotePrices[navArgs.votesQuantity]
            ?.let { if (isWholeNumber(it)) it.toInt().toString() else "%.2f".format(it) }
        // A price with no fraction, such as 5.0, shows as "5", and 4.5 shows as "4.50" with the
        // default locale's decimal separator. If superVotePrices has no entry for votesQuantity,
        // the text starts with "null".
        layout.yearText.text = "$price ${navArgs.voting.superVoteCurrency}"

        layout.actionButton.setText(R.string.paymentPayAction)
    }

    private fun onPayClicked(view: View) {
        // Needs a selected PaymentMethodResult. A null or differently typed selection throws here.
        viewModel.startPayment(paymentMethodSelector.selectedItem as PaymentMethodResult)
    }

    private fun showPaymentMethods(paymentVariants: List<PaymentMethodResult>) {
        setVisibleOrGone(layout.paymentCardRecycler, true)

        adapter.setData(paymentVariants)
        // Enables the button even if loading is still shown. A later loadingState update sets it
        // again.
        layout.actionButton.isEnabled = true
    }

    private fun subscribeToViewModel() {
        // Observers are tied to viewLifecycleOwner, so they detach with the view and are added
        // again when the view is recreated.
        viewModel.loadingState.observe(viewLifecycleOwner, ::changeProgressState)

        viewModel.failureData.observe(viewLifecycleOwner, ::handleFailure)
        viewModel.paymentVariants.observe(viewLifecycleOwner, ::showPaymentMethods)
        viewModel.backEvent.observe(viewLifecycleOwner) { navigateToConfirmation() }
        viewModel.paymentCompleted.observe(viewLifecycleOwner) { showInfoDialog() }
    }
}
