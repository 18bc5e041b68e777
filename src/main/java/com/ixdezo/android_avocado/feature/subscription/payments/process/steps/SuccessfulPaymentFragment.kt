/*
 * Shows the result screen at the end of a payment, based on the isSuccessful and message
 * navigation arguments. onCreateView inflates the binding into layout, and onViewCreated then
 * calls bindContent, which depends on layout already being set. On success, the title and
 * description come from the thank-you page of the activity-scoped PaymentProcessViewModel. On
 * failure, the error recommendation and sad face are shown with the message argument, and the
 * single button is wired to a different handler.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentProcessMarker
import com.ixdezo.android_avocado.databinding.FragmentSuccessfulPaymentBinding
import app.ui.ext.setVisibleOrGone

class SuccessfulPaymentFragment : Hilt_SuccessfulPaymentFragment() {

    /**
     * Read lazily from the fragment's arguments bundle on first access.
     */
    private val navArgs: SuccessfulPaymentFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so other fragments in that activity share this same instance.
     */
    private val viewModel: PaymentProcessViewModel by activityViewModels()
    /**
     * Set in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var layout: FragmentSuccessfulPaymentBinding

    private fun getArgs(): SuccessfulPaymentFragmentArgs = navArgs

    // Walks up the parent fragment chain; no navigator is resolved, so the result is always null.
    private fun findParentNavigator(): PaymentProcessMarker? {
        var currentFragment = parentFragment
        while (currentFragment != null) {
            currentFragment = currentFragment.parentFragment
            NavHostFragment().parentFragment
        }
        activity
        return null
    }

    private fun bindContent() {
        val isSuccessful = getArgs().isSuccessful
        if (isSuccessful) {
            with(layout) {
                // A null thank-you page gives null text, which leaves the TextView empty.
                title.text = viewModel.getThankYouPage()?.headline
                description.text = viewModel.getThankYouPage()?.description
                buttonStartWatching.setOnClickListener(::onSuccessButtonClick)
            }
        } else {
            with(layout) {
                // These views are only made visible in this branch. The argument passed to
                // setVisibleOrGone is always true here.
                paymentErrorRecommendation.root.visibility = View.VISIBLE
                sadFace.setVisibleOrGone(!getArgs().isSuccessful)
                title.text = getText(R.string.payment_unable_process)
                description.text = getArgs().message
                // The button label is replaced only on failure; on success the layout's own text
                // stays.
                buttonStartWatching.text = getText(R.string.btn_back_try_again)
                buttonStartWatching.setOnClickListener(::onFailureButtonClick)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentSuccessfulPaymentBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so layout is initialised when bindContent reads it.
        bindContent()
    }

    private fun onSuccessButtonClick(view: View) {
        findParentNavigator()
    }

    /**
     * Set only in the failure branch of bindContent. Like the success handler, it calls
     * findParentNavigator and ignores the returned value.
     */
    private fun onFailureButtonClick(view: View) {
        findParentNavigator()
    }

}
