/*
 * An abstract base for subscription payment dialogs that keeps one content view inside a container
 * chosen by the subclass, builds error and message screens from purchase failures, and routes
 * action events from the view model. The content view is added through attachContentView, removed
 * from its container in onDestroyView, added back in onViewCreated, and dropped in onDestroy, so
 * one view instance can outlive a view recreation. Events from actionLiveData3 go through
 * handleEvent, which covers navigation, browser, call and callback cases itself and hands the rest
 * to the abstract hooks.
 */
package com.ixdezo.android_avocado.feature.subscription.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ext.createTextWithColoredPart
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.applyForegroundColor
import com.ixdezo.android.core.extensions.applyUnderline
import com.ixdezo.android.core.extensions.isLandscape
import com.ixdezo.android.core.extensions.openUrl
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.navigation.GlobalNavigation
import com.ixdezo.android_avocado.base.BaseDialogFragment
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindErrorModel
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenBinding
import com.ixdezo.android_avocado.databinding.LayoutSubscriptionErrorNoKsBinding
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.auth.utils.setupToolbar
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.detail.adapter.SuggestionAdapter
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder
import com.ixdezo.android_avocado.util.isTablet
import javax.inject.Inject

abstract class PaymentDialogFragment<VM : PaymentViewModel> : BaseDialogFragment<VM>() {

    companion object {
        /**
         * These live in the companion, so one value is shared by every instance of every subclass
         * and outlasts any single fragment.
         */
        var resultAction: SubscriptionResultAction = SubscriptionResultAction.NONE

        var dialogFlag: Boolean = false
    }

    /**
     * Only attachContentView sets a view here, and only onDestroy clears it; onDestroyView keeps
     * it so it can be added again.
     */
    protected var contentView: View? = null
        private set

    @Inject
    lateinit var stepBuilder: SubscriptionStepBuilder

    /**
     * When this returns null, attaching, re-adding and removing the content view are silently
     * skipped.
     */
    abstract fun getContentContainer(): ViewGroup?

    protected fun attachContentView(view: View) {
        // The view is remembered after adding so that onViewCreated can put the same instance into
        // the next container.
        getContentContainer()?.addView(view)
        contentView = view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is kept on purpose: the view leaves the old container but stays available
        // for the next onViewCreated.
        contentView?.let { view ->
            getContentContainer()?.removeView(view)
        }
    }

    override fun onFirstTimeCreated(isFirstTimeCreated: Boolean) {
        // The flag is not checked, so each call of this hook adds one observer, and it only
        // receives events while the current view lifecycle is active.
        getViewModel().actionLiveData3.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda parameter shadows the view argument; this is the retained content view, not
        // the fragment root.
        contentView?.let { view ->
            getContentContainer()?.addView(view)
        }
    }

    // Called when the requested destination is not in the back stack
    protected open fun handleNavigationFallback(destination: Int): Boolean = false

    /**
     * A missing filled-button text becomes an empty string and a missing filled action becomes a
     * no-op, while the close toolbar is enabled only outside landscape.
     */
    protected fun createErrorView(
        error: SubscriptionEvent.Purchase.Failure,
        needSadIcon: Boolean,
        onBackPress: () -> Unit
    ): View {
        val needPhoneNumberText = BottomTextType.Phone(
            resources.getString(R.string.subscriptions_service_phone_number)
        )
        return createGeneralMessageDialog(
            needSadIcon,
            needPhoneNumberText,
            error.subtitle,
            title = error.title,
            error.filledButtonText.orEmpty(),
            error.strokedButtonText,
            error.filledButtonAction ?: {},
            error.strokedButtonAction,
            onBackPress,
            enableClose = !isLandscape()
        )
    }

    /**
     * The default onBackPress finishes the host activity, which is used by the close action and
     * the toolbar navigation.
     */
    @Suppress("LongParameterList")
    protected fun createGeneralMessageDialog(
        isSad: Boolean,
        bottomText: BottomTextType?,
        message: AlignmentText,
        title: String,
        mainActionText: String,
        secondaryActionText: String? = null,
        mainAction: () -> Unit,
        secondaryAction: (() -> Unit)? = null,
        onBackPress: () -> Unit = { activity?.finish() },
        bottomAction: (() -> Unit)? = null,
        balance: String? = null,
        enableClose: Boolean = false
    ): View {
        // For kids profiles the layout is inflated with a KidsAppTheme-themed inflater so its
        // styling follows that theme.
        val inflater = if (isKidsProfile()) {
            getKidsInflater()
        } else {
            layoutInflater
        }

        (activity as? SubscriptionActivity)?.let {
            // On a tablet not in full-screen mode the activity's subscriptionsContainer gets a
            // transparent background; this changes a view outside the fragment and is not restored
            // here.
            if (!it.isFullScreenMode() && isTablet()) {
                activity?.findViewById<ViewGroup?>(R.id.subscriptionsContainer)?.let { container ->
                    container.background = ColorDrawable(Color.TRANSPARENT)
                }
            }
        }

        // subResultContainer only supplies layout params because attachToParent is false;
        // requireView throws if the fragment has no view yet.
        val view = LayoutErrorScreenBinding.inflate(
            inflater,
            requireView().findViewById(R.id.subResultContainer),
            false
        ).apply {
            val logo = if (isKidsProfile()) {
                ErrorLogo.ErrorViewLogoKids.getLogoFor(isSad)
            } else {
                ErrorLogo.ErrorViewLogo.getLogoFor(isSad)
            }
            val errorModel = ErrorModel(
                logo,
                message,
                false,
                mainActionText,
                errorTitle = title,
                bottomText = bottomText
            )
            // The bottom action is wrapped into a click lambda that ignores the clicked view; a
            // null bottomAction stays null.
            bindErrorModel(
                errorModel,
                errorAction = { mainAction() },
                closeAction = { onBackPress() },
                bottomAction = bottomAction?.let { action -> { _: View -> action() } }
            )

            // secondary action
            secondaryAction?.let { action ->
                errorSecondaryActionButton.apply {
                    // The button is shown only when text is given; if secondaryAction is null the
                    // button keeps its layout default.
                    setVisibleOrGone(secondaryActionText != null)
                    text = secondaryActionText
                    setOnClickListener { action() }
                }
            }
            // The balance is passed as given, null included, and the balance button is always made
            // inactive.
            balanceView.setBalance(balance)
            balanceView.setButtonActive(false)
            authToolbar.toolbar.apply {
                // Hiding the toolbar does not remove its back handler, which still calls
                // onBackPress.
                setVisibleOrGone(enableClose)
                setupToolbar(isKidsProfile()) { onBackPress() }
            }
        }
        return view.root
    }

    /**
     * Only NOT_KS_SUBSCRIBER builds real content; every other type gets an empty plain View.
     */
    protected fun createSpecificError(error: SubscriptionEvent.Purchase.Failure): View {
        return when (error.type) {
            SubscriptionEvent.Purchase.Failure.Type.NOT_KS_SUBSCRIBER -> {
                // The content container supplies layout params only; the caller must add the
                // returned root.
                val binding = LayoutSubscriptionErrorNoKsBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    getContentContainer(),
                    false
                )
                val context = requireContext()
                binding.run {
                    orderResultErrorNoKsTitle.text = error.title
                    // The lambda gets the start and end of the phone-number span and styles that
                    // range with the accent colour and an underline.
                    orderResultErrorNoKsServicePhone.text = context.createTextWithColoredPart(
                        R.string.subscriptions_service_phone,
                        R.string.subscriptions_service_phone_number
                    ) { ctx, spanStart, spanEnd ->
                        applyForegroundColor(ctx, R.color.colorAccent, spanStart, spanEnd)
                        applyUnderline(spanStart, spanEnd)
                    }
                    // Tapping the phone line does something only when the failure carries a
                    // serviceButtonAction.
                    error.serviceButtonAction?.let { action ->
                        orderResultErrorNoKsServicePhone.setOnClickListener { action() }
                    }
                    orderResultErrorNoKsRecycler.apply {
                        layoutManager = LinearLayoutManager(context)
                        // The injected stepBuilder must be set by now, or the lateinit access
                        // throws.
                        val steps = stepBuilder.createNoKs(context)
                        adapter = SuggestionAdapter(steps, null)
                    }
                    orderResultErrorNoKsStrokedButton.apply {
                        // The text is set even when null, but a click listener is attached only
                        // when an action exists.
                        text = error.strokedButtonText
                        error.strokedButtonAction?.let { action ->
                            setOnClickListener { action() }
                        }
                    }
                    orderResultErrorNoKsFilledButton.apply {
                        // Same rule as the stroked button: text always set, listener only when
                        // filledButtonAction is present.
                        text = error.filledButtonText
                        error.filledButtonAction?.let { action ->
                            setOnClickListener { action() }
                        }
                    }
                }

                binding.root
            }

            else -> {
                // Returns a blank view so callers always get something to attach.
                View(context)
            }
        }
    }

    private fun handleEvent(event: ActionEvent) {
        when (event) {
            is SubscriptionEvent.Purchase -> onPurchaseEvent(event)
            is GlobalNavigation.ToCall -> onCallRequested()
            is GlobalNavigation.ToBrowser -> openUrl(event.uri, getString(R.string.error_no_browser))
            is GlobalNavigation.ToDestination -> {
                // A destination of zero or below, for example 0, finishes the activity; otherwise
                // the stack is popped down to the destination, keeping it, and if it is not on the
                // stack the fallback runs and its result is ignored.
                if (event.destination <= 0) {
                    activity?.finish()
                } else if (!findNavController().popBackStack(event.destination, false)) {
                    handleNavigationFallback(event.destination)
                }
            }

            is CallbackActions.CallbackSentSuccess -> view?.let { root -> showCallbackSentSuccessSnackbar(root) }
            else -> onOtherEvent(event)
        }
    }

    /**
     * Clones the inflater over a ContextThemeWrapper so views inflated with it pick up
     * KidsAppTheme instead of the activity theme.
     */
    fun getKidsInflater(): LayoutInflater {
        return LayoutInflater.from(context)
            .cloneInContext(ContextThemeWrapper(context, R.style.KidsAppTheme))
    }

    /**
     * Receives every purchase event from the view model's action stream.
     */
    abstract fun onPurchaseEvent(event: SubscriptionEvent.Purchase)

    /**
     * Receives any action event that handleEvent does not handle itself.
     */
    abstract fun onOtherEvent(event: ActionEvent)

    /**
     * Runs for GlobalNavigation.ToCall events.
     */
    abstract fun onCallRequested()

    override fun onDestroy() {
        super.onDestroy()
        // The retained view is released only when the fragment itself is destroyed, after any
        // number of view recreations.
        contentView = null
    }
}
