/*
 * Drives a subscription help screen whose layout depends on the navigation argument `type`: a list
 * of FAQ steps, an unsubscribe-button state, or a cancel-info state. The view model is built from
 * `type` and `assetId` and starts loading in `onCreate`. Once the view exists, `setupViews` sets
 * the starting layout, and the view model's events, loading flag and failures are observed for the
 * view's lifetime. Events swap the layout, fill the list or navigate away. Taps on list steps come
 * back through `onStepClicked`, which opens the dialer or a browser.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.types.OnFaqStepClickListener
import com.ixdezo.android_avocado.base.ErrorNotification
import com.ixdezo.android_avocado.databinding.FragmentSubscriptionFaqBinding
import com.ixdezo.android_avocado.di.scope.ScopeHolder
import com.ixdezo.android_avocado.di.scope.ScopeHolderImpl
import com.ixdezo.android_avocado.feature.promocode.error.PromoCodeErrorFragment
import com.ixdezo.android_avocado.feature.subscription.detail.adapter.FaqAdapter
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.FaqStep
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder
import core.common.android.utils.event.ActionEvent
import core.common.android.utils.ext.createTextWithColoredPart
import core.common.android.utils.ext.hide
import core.common.android.utils.ext.openBrowser
import core.common.android.utils.ext.openDialer
import core.common.android.utils.ext.setColorSpan
import core.common.android.utils.ext.setStyleSpan
import core.common.android.utils.ext.setVisible
import core.common.android.utils.ext.show
import kotlin.properties.Delegates
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubscriptionFaqFragment : PromoCodeErrorFragment(), OnFaqStepClickListener<FaqStep> {

    /**
     * Resolved from the scope held by `ScopeHolderImpl` when the fragment object is constructed,
     * not when its view is built.
     */
    private val stepBuilder: SubscriptionStepBuilder =
        (getKoin().get<ScopeHolderImpl>() as ScopeHolder).scope.get()

    private val navArgs: SubscriptionFaqFragmentArgs by navArgs()
    /**
     * Reading this before `onCreateView` assigns it throws `IllegalStateException`; a new binding
     * replaces the old one each time the view is recreated.
     */
    private var layout: FragmentSubscriptionFaqBinding by Delegates.notNull()

    /**
     * Created lazily with `type` and `assetId` from the nav args as parameters; its first access
     * is the `load()` call in `onCreate`.
     */
    private val viewModel: SubscriptionFaqViewModel by viewModel {
        parametersOf(
            navArgs.type, navArgs.assetId
        )
    }

    /**
     * The lambda gets the Spannable with the start and end of the phone-number part, colours that
     * range with `colorPrimarySecond` and returns the same Spannable.
     */
    private fun getServicePhoneText(): CharSequence {
        return createTextWithColoredPart(
            requireContext(),
            R.string.subscriptions_service_phone,
            R.string.subscriptions_service_phone_number
        ) { context, start, end ->
            setColorSpan(context, R.color.colorPrimarySecond, start, end)
            this
        }
    }

    /**
     * Same pattern as the phone text, but the highlighted range gets the accent colour plus a
     * style span with style 0.
     */
    private fun getUnsubscribeText(): CharSequence {
        val modify: Spannable.(Context, Int, Int) -> Spannable = { _, start, end ->
            setColorSpan(requireContext(), R.color.colorAccent, start, end)
            setStyleSpan(0, start, end)
            this
        }

        return createTextWithColoredPart(
            requireContext(),
            R.string.cancel_pm_svod,
            R.string.card_unsub_site,
            modify
        )
    }

    private fun showCancelInfo() = with(layout) {
        servicePhoneNumber.text = getServicePhoneText()
        servicePhoneNumber.setVisible(navArgs.type != 1)

        faqRecycler.hide()
        // Moving the guideline to 100% lets the views constrained to it use the whole area now
        // that the FAQ list is hidden.
        guideline.setGuidelinePercent(1f)
        titleText.setTextColor(
            ContextCompat.getColor(
                titleText.context,
                R.color.white
            )
        )
        titleText.text = getString(R.string.promo_subscription_undo_title)
        titleText.gravity = Gravity.CENTER

        descriptionText.typeface = Typeface.DEFAULT
        descriptionText.gravity = Gravity.CENTER_HORIZONTAL
        descriptionText.setTextColor(
            ContextCompat.getColor(
                titleText.context,
                R.color.grey
            )
        )
        descriptionText.text = getUnsubscribeText()
        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

        servicePhoneNumber.show()
    }

    /**
     * Reached at setup for type 2 and later through `ShowUnsubscribeButtonState`. Unlike
     * `showCancelInfo`, it leaves the description's gravity and colour as the layout defines them.
     * It is the only state that shows the unsubscribe button.
     */
    private fun showUnsubscribeButtonState() = with(layout) {
        servicePhoneNumber.text = getServicePhoneText()
        servicePhoneNumber.show()
        faqRecycler.hide()
        faqUnSubButton.show()
        guideline.setGuidelinePercent(1f)
        titleText.setTextColor(
            ContextCompat.getColor(
                titleText.context,
                R.color.white
            )
        )
        titleText.text = getString(R.string.promo_subscription_undo_title)

        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        descriptionText.typeface = Typeface.DEFAULT
        descriptionText.text = getString(R.string.promo_subscription_undo_desc)
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.events.observe(lifecycleOwner, ::handleViewEvent)
        viewModel.loadingState.observe(lifecycleOwner, ::handleLoadingState)
        viewModel.failures.observe(lifecycleOwner, ::handleFailure)
    }

    private fun handleLoadingState(loadingState: Boolean?) {
        h4.a.a.a("loading state -> $loadingState")
        // Only an explicit `true` shows the progress view; `false` and `null` both hide it.
        layout.faqProgress.setVisible(loadingState == true)
    }

    private fun handleViewEvent(event: ActionEvent) {
        processEvent(event)
    }

    private fun setupViews() = with(layout) {
        servicePhoneNumber.text = getServicePhoneText()
        servicePhoneNumber.setVisible(navArgs.type != 1)

        // Type 1 hides the unsubscribe section, and the phone line above is hidden too. Type 2
        // switches straight to the unsubscribe state. Any other value keeps the inflated layout
        // until view-model events change it.
        when (navArgs.type) {
            1 -> {
                faqUnsub.hide()
            }

            2 -> showUnsubscribeButtonState()
            else -> { // Do nothing
            }
        }

        // Listeners are wired on every view creation because each new binding brings fresh views.
        backButton.setOnClickListener(::onBackClicked)
        faqUnSubButton.setOnClickListener(::onUnsubscribeClicked)
    }

    private fun onBackClicked(v: View) {
        findNavController().popBackStack()
    }

    private fun onUnsubscribeClicked(v: View) {
        viewModel.unsubscribe()
    }

    /**
     * Used as an expression so every branch yields a value. Events not listed here fall through to
     * the empty branch.
     */
    private fun processEvent(event: ActionEvent) = when (event) {
        is SubscriptionEvent.ShowFaq -> {
            // The adapter is set only when `ShowFaq` arrives, so the list stays empty until then.
            // This fragment is passed as the click listener, so taps land in `onStepClicked`.
            layout.faqRecycler.layoutManager = LinearLayoutManager(requireContext())
            layout.faqRecycler.adapter =
                FaqAdapter(stepBuilder.buildSteps(requireContext()), this)
        }

        is SubscriptionEvent.ShowUnsubscribeButtonState -> showUnsubscribeButtonState()

        is SubscriptionEvent.HideServicePhone -> {
            with(layout) { servicePhoneNumber.hide() }
        }

        is SubscriptionEvent.NavigateToSuccess -> {
            // The success screen gets the asset title passed to this fragment.
            val directions =
                SubscriptionFaqFragmentDirections.actionSubFaqFragmentToUnsubscribeSuccessFragment(
                    navArgs.assetTitle
                )

            findNavController().navigate(directions)
        }

        is SubscriptionEvent.ShowErrorAndBack -> {
            // A short generic error toast is shown before leaving the screen via `navigateUp`.
            Toast.makeText(
                context,
                resources.getText(R.string.error_popup_explanation),
                Toast.LENGTH_SHORT
            )
                .show()
            findNavController().navigateUp()
        }

        is SubscriptionEvent.ShowCancelInfo -> showCancelInfo()

        else -> {
            // do nothing
        }
    }

    private fun handleFailure(failure: Failure?) {
        failure ?: onIgnoredErrorReceived()
        ErrorNotification.show(activity, R.id.subscriptionsContainer, failure.message)
    }

    /**
     * CALL steps open the dialer and SITE steps open a browser, each with the step's `value`. The
     * given message is used when no app can handle the request. Any other step type does nothing.
     */
    override fun onStepClicked(step: FaqStep) {
        when (step.type) {
            FaqStep.Type.CALL -> {
                openDialer(step.value, getString(R.string.error_no_app))
            }
            FaqStep.Type.SITE -> {
                openBrowser(step.value, getString(R.string.error_no_browser))
            }
            else -> return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views get their type-based initial state before observation starts, so events delivered
        // afterwards override it.
        setupViews()
        observeViewModel(viewLifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in `onViewCreated` runs it once per fragment instance, not
        // again each time the view is rebuilt, e.g. on return from the back stack.
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // `attachToParent` is false because the fragment framework adds the returned root to the
        // container itself.
        layout = FragmentSubscriptionFaqBinding.inflate(inflater, container, false)
        return layout.root
    }
}
