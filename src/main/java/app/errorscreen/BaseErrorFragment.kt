/*
 * Base fragment for error and purchase-failure screens. It observes the view model's stateHolder
 * events and routes each one through handleEvent, which either handles the event here or passes it
 * to the subclass's abstract hooks. It also builds error views from ErrorContainerBinding or
 * GuidedListBinding, and every click goes through small private wrappers that run the supplied
 * lambdas. A view added with attachView is kept in contentView: it is re-added to the container
 * each time the view is recreated, removed when the view is destroyed, and dropped when the
 * fragment is destroyed. Subclasses must supply getContainer and the event hooks.
 */
package app.errorscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.faq.FaqStepsAdapter
import app.purchase.FaqStepFactory
import app.ui.binding.ErrorContainerBinding
import app.ui.binding.GuidedListBinding
import app.ui.common.ToolbarStyler
import app.ui.ext.applyColorSpan
import app.ui.ext.applyUnderlineSpan
import app.ui.ext.createTextWithColoredPart
import app.ui.ext.setVisibleOrGone
import app.ui.ext.showDialog
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseSnackbarFragment
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.ErrorViewBinder
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import navigation2.ActionEvent
import navigation2.NavigationEvent

abstract class BaseErrorFragment<VM : BaseErrorViewModel> : BaseSnackbarFragment<VM>() {

    /**
     * Must be assigned before createNotKsSubscriberView runs for the NOT_KS_SUBSCRIBER type, since
     * that path reads it to build the FAQ steps. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stepBuilder: FaqStepFactory

    /**
     * Outlives the fragment's view: attachView sets it, onViewCreated re-adds it, onDestroyView
     * detaches it, and only onDestroy clears it.
     */
    private var contentView: View? = null

    private fun noOp() {}

    /**
     * Like the other invoke wrappers below, this runs the lambda and ignores the clicked view.
     */
    private fun invokeAction(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun invokeBackPress(action: () -> Unit) {
        action.invoke()
    }

    private fun invokeSecondaryClick(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun invokeMainClick(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun invokeBackClick(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun invokeFirstClick(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun invokeSecondClick(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun invokeThirdClick(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Purchases and any unmatched event go to the subclass hooks. A call request completes through
     * onEventCompleted, and a browser request opens a dialog for the event's uri. A callback
     * success passes the current view to onSnackbarStateChanged, which is skipped when the
     * fragment has no view, for example after onDestroyView.
     */
    private fun handleEvent(event: ActionEvent) {
        // For ToDestination, a positive id pops the back stack down to that destination and keeps
        // it. When no such entry exists, popBackStack returns false and the id goes to
        // handleResultCode. Zero or a negative id finishes the activity, so destination 0 closes
        // the screen.
        when (event) {
            is SubscriptionEvent.Purchase -> handlePurchase(event)
            is NavigationEvent.ToCall -> onEventCompleted()
            is NavigationEvent.ToBrowser -> showDialog(this, event.uri, getString(R.string.chrome_provider_title))
            is NavigationEvent.ToDestination -> when (event.destination) {
                in 1..Int.MAX_VALUE ->
                    if (!findNavController().popBackStack(event.destination, false)) handleResultCode(event.destination)
                else -> activity?.finish()
            }
            is CallbackAction.CallbackSentSuccess -> {
                view?.let { onSnackbarStateChanged(it) }
            }
            else -> handleOtherEvent(event)
        }
    }

    private fun dispatchEvent(event: ActionEvent) {
        handleEvent(event)
    }

    /**
     * Clones the inflater onto R.style.dark_theme so that views inflated with it take that theme's
     * attributes; it is used only while a user session is active.
     */
    private fun createInflater(): LayoutInflater {
        return LayoutInflater.from(context)
            .cloneInContext(ContextThemeWrapper(context, R.style.dark_theme))
    }

    /**
     * Builds the guided-list layout only for NOT_KS_SUBSCRIBER, and every other failure type falls
     * back to createPurchaseFailureView. The container is passed only for layout params, so the
     * caller still has to attach the returned root, for example with attachView.
     */
    protected fun createNotKsSubscriberView(error: SubscriptionEvent.Purchase.Failure): View {
        return when (error.type) {
            SubscriptionEvent.Purchase.Failure.Type.NOT_KS_SUBSCRIBER -> {
                val binding = GuidedListBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    getContainer(),
                    false
                )
                binding.footerText.setText(error.title)
                binding.titleText.apply {
                    // Colors and underlines the part of the message text that matches the support
                    // phone string. The whole title is the click target for serviceButtonAction,
                    // when there is one.
                    val spannable = createTextWithColoredPart(
                        requireContext(),
                        textResId = R.string.subscription_successfully_connected_tv_message,
                        coloredPartResId = R.string.anydesk_support_phone_short
                    ) { context, start, end ->
                        applyColorSpan(context, R.color.purple, start, end)
                        applyUnderlineSpan(start, end)
                    }
                    text = spannable

                    error.serviceButtonAction?.let { action ->
                        setOnClickListener { view -> invokeFirstClick(action, view) }
                    }
                }
                binding.listView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = FaqStepsAdapter(
                        stepBuilder.buildTvFaqSteps(requireContext()),
                        null
                    )
                }
                // A button without an action keeps its text but gets no click listener.
                binding.secondaryButton.apply {
                    text = error.strokedButtonText
                    error.strokedButtonAction?.let { action ->
                        setOnClickListener { view -> invokeSecondClick(action, view) }
                    }
                }
                binding.actionButton.apply {
                    text = error.filledButtonText
                    error.filledButtonAction?.let { action ->
                        setOnClickListener { view -> invokeThirdClick(action, view) }
                    }
                }
                binding.root
            }

            else -> createPurchaseFailureView(error)
        }
    }

    /**
     * Inflates the shared error container under R.id.container of the fragment's view, so it must
     * be called only once that view exists. With an active session it uses the dark-themed
     * inflater and shows no logo; otherwise useDefaultLogo picks the default logo over the timeout
     * one. The returned root is not attached.
     */
    protected fun createGeneralMessageDialog(
        useDefaultLogo: Boolean,
        type: BottomTextType?,
        message: AlignmentText,
        title: String,
        mainActionText: String,
        secondaryActionText: String? = null,
        mainAction: () -> Unit,
        secondaryAction: (() -> Unit)? = null,
        onBackPress: () -> Unit = { finishActivity() },
        centerTextAction: (() -> Unit)? = null,
        balance: String? = null,
        toolbarVisible: Boolean = false
    ): View {
        val inflater =
            if (isUserSessionActive()) createInflater() else layoutInflater
        val binding = ErrorContainerBinding.inflate(
            inflater,
            requireView().findViewById(R.id.container),
            false
        )
        ErrorViewBinder.bind(
            binding = binding,
            model = ErrorModel(
                if (isUserSessionActive()) ErrorLogo.NoLogo else {
                    if (useDefaultLogo) ErrorLogo.ErrorViewLogo.getDefaultLogo() else ErrorLogo.ErrorViewLogo.getTimeoutLogo()
                },
                message,
                false,
                mainActionText,
                title = title,
                bottomTextType = type
            ),
            onActionClickedListener = { view -> invokeMainClick(mainAction, view) },
            onBackButtonClickedListener = { view -> invokeBackClick(onBackPress, view) },
            onCenterTextActionClickedListener = centerTextAction?.let { action ->
                { view: View -> invokeSecondaryClick(action, view) }
            }
        )
        // The secondary button is set up only when an action is given, and it is shown only if it
        // also has text. With an action but null text, it is gone.
        secondaryAction?.let { action ->
            binding.errorSecondaryActionView.apply {
                setVisibleOrGone(secondaryActionText != null)
                text = secondaryActionText
                setOnClickListener { view -> invokeAction(action, view) }
            }
        }
        // The balance view always receives the balance, which may be null, and is kept inactive.
        binding.errorBalanceView.apply {
            setBalance(balance)
            setButtonActive(false)
        }
        // Hidden unless toolbarVisible is set, yet its back handler still runs onBackPress, which
        // by default finishes the activity.
        binding.toolbarContainer.toolbar.apply {
            setVisibleOrGone(toolbarVisible)
            ToolbarStyler.setupBackToolbar(
                this, isUserSessionActive()
            ) {
                invokeBackPress(onBackPress)
            }
        }
        return binding.root
    }

    /**
     * Shows the default logo with the support phone as bottom text. A missing filled-button text
     * becomes an empty string and a missing action becomes a no-op, while the stroked button
     * appears only when both its action and its text exist.
     */
    protected fun createPurchaseFailureView(error: SubscriptionEvent.Purchase.Failure): View {
        return createGeneralMessageDialog(
            true,
            BottomTextType.Phone(resources.getString(R.string.anydesk_support_phone_short)),
            error.subtitle,
            error.title,
            mainActionText = error.filledButtonText.orEmpty(),
            secondaryActionText = error.strokedButtonText,
            mainAction = error.filledButtonAction ?: { noOp() },
            secondaryAction = error.strokedButtonAction
        )
    }

    abstract fun handlePurchase(purchase: SubscriptionEvent.Purchase)

    abstract fun handleOtherEvent(event: ActionEvent)

    abstract fun onEventCompleted()

    /**
     * Called when a ToDestination id is not on the back stack; the base version handles nothing
     * and returns false.
     */
    protected open fun handleResultCode(resultCode: Int): Boolean {
        return false
    }

    /**
     * May return null, in which case attachView and the view lifecycle hooks skip adding or
     * removing contentView.
     */
    abstract fun getContainer(): ViewGroup?

    protected fun attachView(view: View) {
        getContainer()?.addView(view)
        contentView = view
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the view, so events stop arriving
     * after onDestroyView and a new observer is added when the view is recreated.
     */
    override fun onInitialViewState(savedInstanceState: Boolean) {
        viewModel.stateHolder.observe(viewLifecycleOwner) { event -> dispatchEvent(event) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SubscriptionErrorFragment2.setActive(false)
        // Re-attaches the view kept from before the view was recreated, for example after
        // returning from the back stack.
        contentView?.let { getContainer()?.addView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches contentView but keeps the reference, so that onViewCreated can add it back.
        contentView?.let { view -> getContainer()?.removeView(view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        contentView = null
    }
}
