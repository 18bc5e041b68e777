/*
 * Shows the screen that follows a subscription callback, with its two texts picked from the
 * callbackScreenType navigation argument. Action events are routed to error display, navigation,
 * dismissal, input reset or copying a phone number. Both exit paths, navigateTo and
 * dismissWithCancel, first publish a CallbackActions event on the shared
 * globalNavigationActionHandler and then trigger the activity's back press.
 */
package com.ixdezo.android_avocado.feature.subscription

import androidx.navigation.fragment.navArgs
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseSnackbarFragment.Companion.showSnackbarMessage
import com.ixdezo.android_avocado.base.event.navigation.CallbackFragmentNavigationEvent
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler
import com.ixdezo.android_avocado.feature.auth.Navigate
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeResourceId
import app.clipboard.ClipboardHelper
import app.ui.ext.setVisibleOrGone
import javax.inject.Inject
import com.ixdezo.android.core.navigation.ActionEvent

class SubscriptionCallbackFragment : Hilt_SubscriptionCallbackFragment() {

    val navArgs by navArgs<SubscriptionCallbackFragmentArgs>()

    @Inject
    lateinit var globalNavigationActionHandler: GlobalNavigationActionHandler<CallbackFragmentNavigationEvent, CallbackActions>

    /**
     * Both texts are resolved lazily on first use, because getString and navArgs need the fragment
     * to be attached. After that the value is cached for the fragment's lifetime.
     */
    private val primaryText: String by lazy { computePrimaryText() }
    private val secondaryText: String by lazy { computeSecondaryText() }

    /**
     * The button shows the secondary text and the support line shows the primary text.
     */
    override fun getButtonText() = secondaryText

    override fun getSupportText() = primaryText

    override fun handleAction(action: ActionEvent) {
        // Action types not listed here are ignored.
        when (action) {
            is LoginActionEvent.InputDataError -> showError(action.message)

            is CallbackAction.NavigateTo -> navigateTo(action.navigate)
            is CallbackAction.CallbackSent -> dismissWithCancel()
            is CallbackAction.ResetState -> clearInput()
            is CallbackAction.ShowPhoneNumber -> {
                // Skipped when the fragment has no context. The phone number is used as both the
                // clip label and the clip text.
                context?.let {
                    ClipboardHelper.copyToClipboard(it, action.phoneNumber, action.phoneNumber)
                }
            }
        }
    }

    /**
     * Only network, subscriber data timeout and server errors are handled, by showing the message
     * and then leaving for Home. Every other failure is ignored.
     */
    override fun onFailure(failure: Failure) {
        when (failure) {
            is General.NetworkConnection,
            is LoginError.SubscriberDataTimeout,
            is General.ServerError -> {
                showErrorDialog(failure.message)
                navigateTo(Navigate.Home)
            }

            else -> Unit
        }
    }

    override fun onContentReady() {
        hidePromoCode()
    }

    override fun setupToolbar() {
        binding.authToolbar.toolbar.apply {
            setTitleTextAppearance(context, R.style.AvocadoToolbarTitleText)
            // The back icon comes from the theme's homeAsUpIndicator. Pressing it leaves for Home,
            // the same way a handled failure does.
            setNavigationIcon(requireContext().getThemeAttributeResourceId(android.R.attr.homeAsUpIndicator))
            setTitle(R.string.menu_label_system)
            setNavigationOnClickListener {
                navigateTo(Navigate.Home)
            }
        }
    }

    private fun computeSecondaryText(): String {
        return secondaryTextFor(navArgs.callbackScreenType)
    }

    private fun computePrimaryText(): String {
        return primaryTextFor(navArgs.callbackScreenType)
    }

    /**
     * Default and SubscriptionPackageAdvice share the read-more text, and NoAvailableSubscriptions
     * has its own. Any other type falls back to button_text, which primaryTextFor also uses as its
     * fallback.
     */
    private fun secondaryTextFor(type: SubscriptionCallbackType) = getString(
        when (type) {
            SubscriptionCallbackType.Default,
            SubscriptionCallbackType.SubscriptionPackageAdvice -> R.string.read_more_button_text
            SubscriptionCallbackType.NoAvailableSubscriptions -> R.string.no_available_subscriptions
            else -> R.string.button_text
        }

    )

    private fun primaryTextFor(type: SubscriptionCallbackType) = getString(
        when (type) {
            SubscriptionCallbackType.Default,
            SubscriptionCallbackType.SubscriptionPackageAdvice -> R.string.after_successful_payment_hint_text
            SubscriptionCallbackType.NoAvailableSubscriptions -> R.string.no_subscriptions_left
            else -> R.string.button_text
        }

    )

    fun navigateTo(navigate: Navigate) {
        globalNavigationActionHandler.publish(CallbackActions.NavigateBack(navigate))
        requireActivity().onBackPressed()
    }

    private fun showErrorDialog(errorMessage: String?) {
        // Nothing is shown when the message is null or the rootViewId argument is 0, because the
        // snackbar is attached to that view.
        if (errorMessage != null && navArgs.rootViewId != 0) {
            requireActivity().showSnackbarMessage(
                navArgs.rootViewId,
                errorMessage
            )
        }
    }

    fun dismissWithCancel() {
        globalNavigationActionHandler.publish(CallbackActions.CallbackSentSuccess)
        requireActivity().onBackPressed()
    }

    private fun hidePromoCode() {
        binding.restoreCallback.promocodeText.setVisibleOrGone(false)
    }
}
