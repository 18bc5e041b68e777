/*
 * Shows the outcome screen of a promo payment, filled from navigation arguments: a thanks or error
 * image picked by the success flag, plus the headline, HTML description, button text and footer
 * from the page data. Binding runs in onViewCreated, after onCreateView has inflated the layout
 * into the lazily held binding. The toolbar close icon and the system back callback both post an
 * empty result under the promo request key and then navigate up, so a listener on that key learns
 * the screen was dismissed. The main button shows a toast and logs an analytics event without
 * leaving the screen.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.ext.setHtmlText
import app.ui.ext.setVisibleOrGone
import app.ui.ext.htmlToText
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.databinding.FragmentPromoThankYouPageBinding
import com.ixdezo.android_avocado.helpers.extention.showToast
import javax.inject.Inject
import unnamed.lazyFragment

class PromoThankYouPageFragment: Hilt_PromoThankYouPageFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView and read by bindData and setupToolbar, so those must run only after
     * inflation, which onViewCreated guarantees.
     */
    private var layout: FragmentPromoThankYouPageBinding by lazyFragment()

    private val args: PromoThankYouPageFragmentArgs by navArgs()

    private fun closeWithResult() {
        // The bundle is empty, so the listener learns only that a result arrived on this key.
        setFragmentResult(PROMO_REQUEST_KEY, bundleOf())
        findNavController().navigateUp()
    }

    private fun showToast() {
        context?.let { safeContext ->
            safeContext.showToast(context?.getString(R.string.toast), true)
        }
    }

    private fun bindData() {
        val thankYouPageData = args.thankYouPageData
        val successfulPayment = args.isSuccessful
        setupToolbar()
        with(layout) {
            // Exactly one image is visible: isSuccessful true shows imageThanks, and false shows
            // imageError.
            imageThanks.setVisibleOrGone(successfulPayment)
            imageError.setVisibleOrGone(!successfulPayment)
            titleText.text = thankYouPageData.headline
            descriptionText.text = thankYouPageData.description.htmlToText()
            buttonMainAction.text = thankYouPageData.buttonText
            // The footer keeps its HTML formatting through setHtmlText, while the description goes
            // through htmlToText.
            textFooter.setHtmlText(thankYouPageData.textUnderButton)
            buttonMainAction.setOnClickListener { onCloseClicked(it) }
        }
    }

    private fun onCloseClicked(view: View) {
        showToast()
        analyticsManager.compositeEventLogger.trackSuperpowerNotPaid()
    }

    private fun setupToolbar() {
        with(layout.toolbarBinding.toolbar) {
            navigationIcon = requireContext().getDrawable(R.drawable.close)
            setTitle(R.string.delete_lowercase)
            setNavigationOnClickListener {
                onToolbarNavigate(it)
            }
        }
    }

    private fun onToolbarNavigate(view: View) {
        closeWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so while the fragment is active a
        // back press goes through closeWithResult and the listener gets the result.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            closeWithResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentPromoThankYouPageBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    companion object {
        private const val PROMO_REQUEST_KEY = "promo_request_key"
    }
}
