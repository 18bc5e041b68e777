/*
 * Base fragment for payment screens that turns its view model's action events into navigation,
 * browser, call and purchase handling, and builds the screens shown for failed purchases.
 * onInitialViewState subscribes to actionLiveData3 and handleActionEvent dispatches each event,
 * handing purchase, call and unrecognised events to subclass hooks. createSpecificError and
 * createGeneralErrorView only build views. Subclasses place them with attachView, which remembers
 * the view so that onViewCreated re-adds it to containerView after the view is recreated,
 * onDestroyView detaches it and onDestroy forgets it.
 */
package com.ixdezo.android_avocado.feature.subscription.base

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
import com.ixdezo.android.core.extensions.openUrl
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.navigation.GlobalNavigation
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindErrorModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenBinding
import com.ixdezo.android_avocado.databinding.LayoutSubscriptionErrorNoKsBinding
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.auth.utils.setupToolbar
import com.ixdezo.android_avocado.feature.subscription.detail.adapter.SuggestionAdapter
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder
import javax.inject.Inject

abstract class PaymentFragment<VM : PaymentViewModel> : BaseFragment<VM>() {

    /**
     * Outlives the fragment's view and is cleared only in onDestroy, so a fragment whose view is
     * rebuilt shows the same attached screen again.
     */
    private var attachedView: View? = null

    /**
     * When this is null, attachView and the lifecycle re-add and removal do nothing, and the view
     * is still remembered.
     */
    abstract val containerView: ViewGroup?

    @Inject
    lateinit var stepBuilder: SubscriptionStepBuilder

    override fun onInitialViewState(firstTime: Boolean) {
        // Observing with viewLifecycleOwner ties the subscription to the current view, so events
        // are not handled while no view exists.
        viewModel.actionLiveData3.observe(viewLifecycleOwner) { handleActionEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets a flag shared statically with PaymentDialogFragment each time this fragment's
        // view is created.
        PaymentDialogFragment.dialogFlag = false
        // Re-attach a view added via attachView after the view hierarchy is recreated
        attachedView?.let { containerView?.addView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view must leave the old container before the next onViewCreated re-adds it, because
        // a View that still has a parent cannot be added elsewhere.
        attachedView?.let { containerView?.removeView(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        attachedView = null
    }

    /**
     * handleActionEvent calls this when popBackStack finds no matching entry and ignores the
     * result. By default nothing happens and subclasses override it to navigate.
     */
    protected open fun navigateToDestination(destination: Int): Boolean = false

    /**
     * Returns an unattached message screen and leaves placing it to the caller. Kids profiles get
     * the KidsAppTheme inflater and no logo, while other profiles get a logo chosen by isSad.
     */
    protected fun createGeneralMessageDialog(
        isSad: Boolean,
        bottomText: BottomTextType,
        message: AlignmentText,
        title: String,
        mainActionText: String,
        secondaryActionText: String? = null,
        mainAction: () -> Unit,
        secondaryAction: (() -> Unit)? = null,
        onBackPress: () -> Unit = { activity?.finish() },
        bottomAction: (() -> Unit)? = null,
        balance: String? = null,
        enableClose: Boolean = false,
    ): View {
        val isKidsProfile = profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile
        val inflater = if (isKidsProfile) getThemedInflater() else layoutInflater
        // The container only supplies layout parameters because inflation does not attach to it.
        // requireView throws if no view exists yet or any longer.
        val container = requireView().findViewById<ViewGroup>(R.id.subResultContainer)

        val binding = LayoutErrorScreenBinding.inflate(inflater, container, false)

        val errorData = ErrorModel(
            if (isKidsProfile) {
                ErrorLogo.NoLogo
            } else {
                ErrorLogo.ErrorViewLogo.getLogoFor(isSad)
            },
            message,
            false,
            mainActionText,
            errorTitle = title,
            bottomText = bottomText
        )

        binding.bindErrorModel(
            errorData,
            errorAction = { mainAction() },
            closeAction = { onBackPress() },
            bottomAction = bottomAction?.let { action ->
                { _: View -> action() }
            }
        )

        // The secondary button is configured only when an action is given, and it is hidden if
        // that action has no text. Without an action it keeps its layout defaults.
        secondaryAction?.let { action ->
            binding.errorSecondaryActionButton.setVisibleOrGone(secondaryActionText != null)
            binding.errorSecondaryActionButton.text = secondaryActionText
            binding.errorSecondaryActionButton.setOnClickListener { action() }
        }

        binding.balanceView.setBalance(balance)
        binding.balanceView.setButtonActive(false)

        val toolbar = binding.authToolbar.toolbar
        // The toolbar is hidden unless enableClose is set, but its back handler is wired to
        // onBackPress either way.
        toolbar.setVisibleOrGone(enableClose)
        toolbar.setupToolbar(isKidsProfile) { onBackPress() }

        return binding.root
    }

    private fun getThemedInflater(): LayoutInflater =
        LayoutInflater.from(context).cloneInContext(ContextThemeWrapper(context, R.style.KidsAppTheme))

    protected fun attachView(view: View) {
        containerView?.addView(view)
        attachedView = view
    }

    /**
     * Missing filled-button text becomes an empty string and a missing filled action becomes a
     * no-op. The bottom text always shows the service phone number.
     */
    protected fun createGeneralErrorView(error: SubscriptionEvent.Purchase.Failure): View {
        return with(error) {
            createGeneralMessageDialog(
                isSad = true,
                message = subtitle,
                title = title,
                mainActionText = filledButtonText.orEmpty(),
                secondaryActionText = strokedButtonText,
                mainAction = filledButtonAction ?: {},
                secondaryAction = strokedButtonAction,
                bottomText = BottomTextType.Phone(getString(R.string.subscriptions_service_phone_number))
            )
        }
    }

    protected fun createSpecificError(error: SubscriptionEvent.Purchase.Failure): View {
        return when (error.type) {
            // Only NOT_KS_SUBSCRIBER gets a dedicated layout, and every other type falls back to
            // the general error view.
            SubscriptionEvent.Purchase.Failure.Type.NOT_KS_SUBSCRIBER -> {
                val binding =
                    LayoutSubscriptionErrorNoKsBinding.inflate(LayoutInflater.from(requireContext()), containerView, false)

                with(binding) {
                    orderResultErrorNoKsTitle.text = error.title
                    // Accent-colours and underlines the phone-number substring inside the full
                    // service-phone text.
                    orderResultErrorNoKsServicePhone.text =
                        requireContext().createTextWithColoredPart(
                            R.string.subscriptions_service_phone,
                            R.string.subscriptions_service_phone_number
                        ) { context, start, length ->
                            applyForegroundColor(context, R.color.colorAccent, start, length)
                            applyUnderline(start, length)
                        }

                    error.serviceButtonAction?.let { infoAction ->
                        orderResultErrorNoKsServicePhone.setOnClickListener {
                            infoAction()
                        }
                    }

                    orderResultErrorNoKsRecycler.layoutManager = LinearLayoutManager(requireContext())
                    // The suggestion rows come from the injected stepBuilder, which must be set
                    // before this runs or the lateinit access throws.
                    orderResultErrorNoKsRecycler.adapter = SuggestionAdapter(
                        stepBuilder.createNoKs(requireContext()),
                        null
                    )

                    // The text is assigned even when null, but a click listener is attached only
                    // when the matching action exists. The filled button below follows the same
                    // rule.
                    orderResultErrorNoKsStrokedButton.text = error.strokedButtonText
                    error.strokedButtonAction?.let { strokedButtonAction ->
                        orderResultErrorNoKsStrokedButton.setOnClickListener { strokedButtonAction() }
                    }

                    orderResultErrorNoKsFilledButton.text = error.filledButtonText
                    error.filledButtonAction?.let { filledButtonAction ->
                        orderResultErrorNoKsFilledButton.setOnClickListener { filledButtonAction() }
                    }

                    root
                }
            }

            else -> createGeneralErrorView(error)
        }
    }

    private fun handleActionEvent(event: ActionEvent) {
        when (event) {
            is SubscriptionEvent.Purchase -> onPurchaseEvent(event)
            is GlobalNavigation.ToCall -> onCallRequested()
            is GlobalNavigation.ToBrowser -> openUrl(
                event.uri,
                getString(R.string.error_no_browser)
            )

            is GlobalNavigation.ToDestination -> {
                // A destination id of zero or less is treated as a request to leave, so it
                // finishes the host activity.
                if (event.destination <= 0) {
                    activity?.finish()
                } else {
                    // With inclusive set to false, the stack is popped back to the destination and
                    // the destination stays on top. If the destination is not on the back stack,
                    // popBackStack returns false and navigateToDestination decides what happens.
                    val isPopped = findNavController().popBackStack(event.destination, false)
                    if (isPopped.not()) navigateToDestination(event.destination)
                }
            }

            is CallbackActions.CallbackSentSuccess -> view?.let { showCallbackSentSuccessSnackbar(it) }
            else -> onUnhandledEvent(event)
        }
    }

    /**
     * Receives every purchase event, including failures that subclasses can render with
     * createSpecificError.
     */
    abstract fun onPurchaseEvent(event: SubscriptionEvent.Purchase)

    /**
     * Receives any event that none of the branches above match.
     */
    abstract fun onUnhandledEvent(event: ActionEvent)

    abstract fun onCallRequested()
}
