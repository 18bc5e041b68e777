/*
 * Hosts subscription error screens: once the initial view state is set up it observes the view
 * model's stateHolder and routes each ActionEvent to purchase, call, browser, back-stack or
 * callback handling, passing anything else to subclasses. It also builds error views: a general
 * message dialog, a purchase-failure variant of it, and a guided FAQ list for one failure type. A
 * view handed to addErrorView is kept in errorView, added to container again in onViewCreated and
 * removed in onDestroyView, so it outlives view recreation until onDestroy drops it. The companion
 * fields are static state shared by every instance.
 */
package app.errorscreen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.faq.FaqStepAdapter
import app.purchase.FaqStepFactory
import app.ui.binding.ErrorContainerBinding
import app.ui.binding.GuidedListBinding
import app.ui.common.setupBackToolbar
import app.ui.ext.applyColorSpan
import app.ui.ext.applyUnderlineSpan
import app.ui.ext.createTextWithColoredPart
import app.ui.ext.isLargeScreen
import app.ui.ext.openUrl
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.setupErrorView
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.base.SubscriptionResultAction
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent

abstract class SubscriptionErrorFragment2<VM : BaseErrorViewModel> : BaseFragment<VM>() {

    /**
     * Must be assigned before createFailureView handles a NOT_KS_SUBSCRIBER failure; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var stepBuilder: FaqStepFactory

    /**
     * Parent for error views; when null, adding and removing error views does nothing.
     */
    abstract val container: ViewGroup?
    protected var errorView: View? = null
        private set

    abstract fun onSubscriptionRequired()
    abstract fun onPurchase(event: SubscriptionEvent.Purchase)
    abstract fun onOtherAction(result: ActionEvent)

    /**
     * Being in the companion object, these values are shared by all instances and subclasses, not
     * kept per fragment.
     */
    companion object {
        var lastResultAction: SubscriptionResultAction = SubscriptionResultAction.NONE
        var keepOpen = false
    }

    /**
     * Hook for destination ids that could not be popped; return true to mark the destination as
     * handled.
     */
    protected open fun handleNavigationResult(destination: Int): Boolean {
        return false
    }

    /**
     * A missing filled-button text becomes an empty label and a missing action does nothing; the
     * toolbar shows only when the screen is not large.
     */
    protected fun createPurchaseFailureView(
        error: SubscriptionEvent.Purchase.Failure,
        altLogo: Boolean,
        onBackPress: () -> Unit,
    ): View {
        return createGeneralMessageDialog(
            altLogo = altLogo,
            type = BottomTextType.Phone(getString(R.string.subscription_support_number)),
            message = error.subtitle,
            title = error.title,
            mainActionText = error.filledButtonText ?: "",
            secondaryText = error.strokedButtonText,
            mainAction = error.filledButtonAction ?: {},
            secondaryAction = error.strokedButtonAction,
            onBackPress = onBackPress,
            isToolbarVisible = !isLargeScreen(),
        )
    }

    private fun handleSubscriptionEvent(event: ActionEvent) {
        when (event) {
            is SubscriptionEvent.Purchase -> onPurchase(event)

            is NavigationEvent.ToCall -> onSubscriptionRequired()

            is NavigationEvent.ToBrowser -> {
                openUrl(event.uri, requireContext().getString(R.string.ixdezo_faq))
            }

            is NavigationEvent.ToDestination -> {
                // A positive id pops the back stack down to that destination and keeps it; zero or
                // a negative id, e.g. 0, finishes the activity instead.
                if (event.destination > 0) {
                    val destinationNavigated = findNavController().popBackStack(event.destination, false)
                    // popBackStack returns false when the id is not on the back stack, so the id
                    // is handed to the subclass hook.
                    if (destinationNavigated.not()) {
                        val handled = handleNavigationResult(event.destination)
                        if (handled) {
                            return
                        }
                    }
                } else {
                    activity?.finish()
                }
            }

            is CallbackAction.CallbackSentSuccess -> getView()?.let { showCallbackSentMessage(it) }

            else -> onOtherAction(event)
        }
    }

    /**
     * Wraps the context in the dark main theme, so views inflated through the clone use that theme
     * whatever the activity's theme is.
     */
    fun createThemedInflater(): LayoutInflater {
        val theme = R.style.PMTheme_Dark_Main
        val contextThemeWrapper: Context = ContextThemeWrapper(context, theme)
        return LayoutInflater.from(context).cloneInContext(contextThemeWrapper)
    }

    override fun onInitialViewState(initial: Boolean) {
        // Tied to viewLifecycleOwner, so observation ends with each view and is registered again
        // for the next one.
        viewModel.stateHolder.observe(viewLifecycleOwner) { handleSubscriptionEvent(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is dropped only here; onDestroyView just detaches it so it can be reused.
        errorView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A View that still has a parent cannot be added to another one, so it is detached here
        // before the next onViewCreated adds it back.
        errorView?.let {
            container?.removeView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorView?.let {
            container?.addView(it)
        }
    }

    /**
     * Use this rather than adding to container directly, or the view will not be restored after
     * recreation.
     */
    protected fun addErrorView(view: View) {
        container?.addView(view)
        errorView = view
    }

    /**
     * Returns a detached root: errorContainer is used only for layout params, so the caller must
     * attach the result. requireView means it can only be called while the view exists. An active
     * user session selects both the themed inflater and the kids logo.
     */
    protected fun createGeneralMessageDialog(
        altLogo: Boolean,
        type: BottomTextType?,
        message: AlignmentText,
        title: String,
        mainActionText: String,
        secondaryText: String? = null,
        mainAction: () -> Unit,
        secondaryAction: (() -> Unit)? = null,
        onBackPress: () -> Unit = { activity?.finish() },
        thirdAction: (() -> Unit)? = null,
        balance: String? = null,
        isToolbarVisible: Boolean = false,
    ): View {
        val inflater = if (isUserSessionActive()) {
            createThemedInflater()
        } else layoutInflater

        // This applies only on tablets inside a non-fullscreen SubscriptionActivity. Under any
        // other activity the safe call yields null, null == false is false, and the background is
        // left alone.
        if ((activity as? SubscriptionActivity)?.isFullscreen() == false && isTablet()) {
            activity?.findViewById<ViewGroup>(R.id.windowControllerRootLayout)?.background = ColorDrawable(Color.TRANSPARENT)
        }

        val binding = ErrorContainerBinding.inflate(
            inflater,
            requireView().findViewById(R.id.errorContainer),
            false,
        )

        val logo = if (isUserSessionActive()) {
            ErrorLogo.ErrorViewLogoKids.create(altLogo)
        } else {
            ErrorLogo.ErrorViewLogo.create(altLogo)
        }

        val errorModel = ErrorModel(
            logo,
            message,
            false,
            mainActionText,
            titleText = title,
            bottomTextType = type,
        )

        setupErrorView(
            errorView = binding,
            model = errorModel,
            onActionClick = { mainAction() },
            onBackClick = { onBackPress() },
            onErrorClick = thirdAction?.let { action ->
                { _: View -> action() }
            },
        )

        // The secondary button is set up only when an action exists, and hidden when that action
        // has no text.
        if (secondaryAction != null) {
            val button = binding.errorSecondaryActionView
            button.setVisibleOrGone(secondaryText != null)
            button.text = secondaryText
            button.setOnClickListener { secondaryAction() }
        }

        binding.balanceView.setBalance(balance)
        // The balance view is always shown with its button inactive, and the back toolbar reuses
        // onBackPress.
        binding.balanceView.setButtonActive(false)
        binding.toolbarLayout.toolbar.setVisibleOrGone(isToolbarVisible)
        binding.toolbarLayout.toolbar.setupBackToolbar(isUserSessionActive(), onBackPress)

        return binding.root
    }

    /**
     * Only NOT_KS_SUBSCRIBER gets a real layout; every other failure type gets an empty View.
     */
    protected fun createFailureView(
        error: SubscriptionEvent.Purchase.Failure,
    ): View {
        return when (error.type) {
            SubscriptionEvent.Purchase.Failure.Type.NOT_KS_SUBSCRIBER -> {
                val binding = GuidedListBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    container,
                    false,
                )

                binding.footerText.text = error.title

                // The support number inside the condition text is colored and underlined; tapping
                // the text runs serviceButtonAction when one is set.
                binding.titleText.text = requireContext().createTextWithColoredPart(
                    R.string.subscription_kyivstar_additional_condition,
                    R.string.subscription_support_number,
                ) { context, start, end ->
                    applyColorSpan(context, R.color.PM_primary, start, end)
                    applyUnderlineSpan(start, end)
                }

                error.serviceButtonAction?.let { action ->
                    binding.titleText.setOnClickListener {
                        action()
                    }
                }

                with(binding.listView) {
                    layoutManager = LinearLayoutManager(requireContext())

                    // The steps come from stepBuilder, so it must be set before this branch runs.
                    val steps = stepBuilder.buildTvFaqSteps(requireContext())
                    adapter = FaqStepAdapter(steps, null)
                }

                with(binding.secondaryButton) {
                    text = error.strokedButtonText

                    // Click listeners are attached only for non-null actions; otherwise the
                    // buttons show text but do nothing.
                    error.strokedButtonAction?.let { action ->
                        setOnClickListener {
                            action()
                        }
                    }
                }

                with(binding.actionButton) {
                    text = error.filledButtonText

                    error.filledButtonAction?.let { action ->
                        setOnClickListener {
                            action()
                        }
                    }
                }

                binding.root
            }

            else -> View(context)
        }
    }
}
