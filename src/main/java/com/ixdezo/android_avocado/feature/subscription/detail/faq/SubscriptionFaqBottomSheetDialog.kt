/*
 * Shows the subscription FAQ and unsubscribe screens as a bottom sheet whose content is switched
 * by events from SubscriptionFaqViewModel. onCreateDialog opens the sheet fully expanded,
 * onCreateView inflates the binding that every other method reads, and onViewCreated picks a first
 * state from navArgs.type, attaches observers and then calls handleAction. Events arriving on
 * actionLiveData3 go through handleEvent: Reload fills the recycler with steps from stepBuilder,
 * Close and Back rebuild the same views into the unsubscribe or phone-number layout, and
 * FullDescription renders HTML. Taps on recycler steps come back to onStepClicked, which dials a
 * number or opens a URI.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ext.applyColorSpan
import app.ui.ext.applyStyleSpan
import app.ui.ext.createTextWithColoredPart
import app.ui.ext.dialNumber
import app.ui.ext.gone
import app.ui.ext.openUri
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.android.domain.model.types.StepClickListener
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseSnackbarFragment.Companion.showSnackbarWithDefault
import com.ixdezo.android_avocado.databinding.FragmentSubscriptionFaqBinding
import com.ixdezo.android_avocado.feature.subscription.detail.adapter.SuggestionAdapter
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.FaqStep
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder
import javax.inject.Inject
import kotlin.properties.Delegates
import com.ixdezo.android.core.navigation.ActionEvent
import logging.Logger2

class SubscriptionFaqBottomSheetDialog : FaqBottomSheetDialogHiltBase(), StepClickListener<FaqStep> {

    @Inject
    lateinit var stepBuilder: SubscriptionStepBuilder

    private val navArgs: SubscriptionFaqBottomSheetDialogArgs by navArgs()

    /**
     * Reading layout before onCreateView assigns it throws IllegalStateException, so every helper
     * here must run only once the view exists.
     */
    private var layout: FragmentSubscriptionFaqBinding by Delegates.notNull()

    private val viewModel: SubscriptionFaqViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type fails
        // here with ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            // With skipCollapsed set, the expanded sheet hides directly when dragged down instead
            // of resting at the peek height.
            skipCollapsed = true
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = FragmentSubscriptionFaqBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Observers are registered before handleAction, so the events it posts are routed through
        // handleEvent.
        observeViewModel(this)

        viewModel.handleAction()
    }

    private fun setupViews() {
        layout.apply {
            servicePhoneNumber.text = buildPhoneNumberText()
            // Type 1 hides the phone number and the unsubscribe block, type 2 switches straight to
            // the unsubscribe state, and any other type keeps the inflated layout.
            servicePhoneNumber.setVisibleOrGone(navArgs.type != 1)
            when (navArgs.type) {
                1 -> faqUnsub.gone()
                2 -> showUnsubscribeState()
                else -> {}
            }
            faqBackButton.setOnClickListener { findNavController().navigateUp() }
            // The button only asks the view model to check the order; anything that follows
            // arrives through the observed LiveData.
            faqUnSubButton.setOnClickListener { viewModel.checkOrderStatus() }
        }
    }

    private fun buildPhoneNumberText(): CharSequence {
        return createTextWithColoredPart(
            requireContext(),
            R.string.phone_number_prefix_client_text,
            R.string.phone_number_client_text
        ) { context, start, end ->
            applyColorSpan(context, R.color.orange500, start, end)
        }
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.run {
            actionLiveData3.observe(lifecycleOwner) { event ->
                handleEvent(event)
            }
            loadingState.observe(lifecycleOwner) { isLoading ->
                Logger2.debug("loading state -> $isLoading")
                // A null loading value counts as not loading and hides the progress view.
                layout.faqProgress.setVisibleOrGone(isLoading == true)
            }
            // The failure message may be null; it is passed as is to the activity-level snackbar
            // anchored at keyline_view.
            failureEvent.observe(lifecycleOwner) { failure ->
                requireActivity().showSnackbarWithDefault(
                    R.id.keyline_view,
                    failure?.message
                )
            }
        }
    }

    private fun handleEvent(event: ActionEvent) {
        when (event) {
            is SubscriptionEvent.Close -> showUnsubscribeState()
            is SubscriptionEvent.Back -> showActiveFaq()
            is SubscriptionEvent.Reload -> {
                // Each Reload installs a new layout manager and adapter, and this dialog becomes
                // the step click listener, so taps reach onStepClicked.
                layout.faqRecycler.layoutManager = LinearLayoutManager(requireContext())

                val steps = stepBuilder.createFaq(requireContext())
                layout.faqRecycler.adapter = SuggestionAdapter(steps, this@SubscriptionFaqBottomSheetDialog)

            }

            is SubscriptionEvent.FullDescription -> showFaqSubtitle(event.htmlText)
            is SubscriptionEvent.StartDestination -> findNavController().navigate(
                event.id, bundleOf("name" to navArgs.assetTitle)
            )

            is SubscriptionEvent.UnsubscribeError -> {
                // After the toast, popping the back stack closes this dialog.
                Toast.makeText(context, resources.getText(R.string.welcome_empty_subscription_info), Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Because show() runs last, the phone number ends up visible whatever navArgs.type is,
     * overriding the setVisibleOrGone call above.
     */
    private fun showActiveFaq() {
        layout.apply {
            servicePhoneNumber.text = buildPhoneNumberText()
            servicePhoneNumber.setVisibleOrGone(navArgs.type != 1)
            faqRecycler.gone()
            titlePadding.setGuidelinePercent(1f)
            faqTitle.setTextColor(ContextCompat.getColor(faqTitle.context, R.color.white300))
            faqTitle.text = getString(R.string.faq_phone_number)
            faqTitle.gravity = Gravity.CENTER
            faqSubtitle.typeface = Typeface.DEFAULT
            faqSubtitle.gravity = Gravity.CENTER_HORIZONTAL
            faqSubtitle.setTextColor(ContextCompat.getColor(faqTitle.context, R.color.grey500))
            faqSubtitle.text = buildSubtitleText()
            faqSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            servicePhoneNumber.show()
        }
    }

    /**
     * The lambda ignores its context argument and uses requireContext(), so it must run while the
     * fragment is attached.
     */
    private fun buildSubtitleText(): CharSequence {
        return createTextWithColoredPart(
            requireContext(),
            R.string.faq_stop_offer,
            R.string.faq_stop_offer_second
        ) { _, start, end ->
            applyColorSpan(requireContext(), R.color.green500, start, end)
            // Besides the green colour, the second text part gets a NORMAL style span applied over
            // the same start..end range.
            applyStyleSpan(Typeface.NORMAL, start, end)
        }
    }

    private fun showFaqSubtitle(fullDescription: String) {
        layout.apply {
            // Legacy mode puts blank lines between block elements such as paragraphs.
            faqSubtitle.text = HtmlCompat.fromHtml(fullDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // This overload sizes in sp, while the other states set 16 in dip, so the two only
            // match at a font scale of 1.
            faqSubtitle.setTextSize(16f)
            faqSubtitle.show()
            servicePhoneNumber.gone()
        }
    }

    /**
     * Unlike showActiveFaq, this leaves title gravity and subtitle colour as they were and
     * additionally shows the unsubscribe button.
     */
    private fun showUnsubscribeState() {
        layout.apply {
            servicePhoneNumber.text = buildPhoneNumberText()
            servicePhoneNumber.show()
            faqRecycler.gone()
            faqUnSubButton.show()
            titlePadding.setGuidelinePercent(1f)
            faqTitle.setTextColor(ContextCompat.getColor(faqTitle.context, R.color.white300))
            faqTitle.text = getString(R.string.faq_phone_number)
            faqSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            faqSubtitle.typeface = Typeface.DEFAULT
            faqSubtitle.text = getString(R.string.faq_question)
        }
    }

    override fun onStepClicked(step: FaqStep) {
        when (step.type) {
            // step.value holds the number or the URI; the second argument is the user-facing text
            // for when it cannot be used.
            FaqStep.Type.CALL -> dialNumber(step.value, getString(R.string.user_not_phone_number_exception))
            FaqStep.Type.SITE -> openUri(step.value, getString(R.string.user_site_is_not_detected_exception))
            FaqStep.Type.NONE -> { /* no-op */ }
        }
    }
}
