/*
 * Screen that offers login by the number and token received in its navigation arguments. On view
 * creation it passes the number to the view model; the action button then calls verifyCallback
 * with the number and token. Returned action events are mapped to UI work: showing an error,
 * returning a navigation result, clearing input, copying to the clipboard, or publishing a global
 * event. Known failure kinds are routed through loginErrorNavigation either back to the start page
 * or to home.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.event.navigation.CallbackFragmentNavigationEvent
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler
import com.ixdezo.android_avocado.base.setNavResult
import com.ixdezo.android_avocado.feature.auth.Navigate
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android.core.navigation.ActionEvent
import javax.inject.Inject
import app.clipboard.ClipboardHelper

class LoginCallbackFragment : Hilt_LoginCallbackFragment() {

    @Inject
    lateinit var loginErrorNavigation: LoginErrorNavigation

    @Inject
    lateinit var globalNavigationActionHandler: GlobalNavigationActionHandler<CallbackFragmentNavigationEvent, CallbackActions>

    /**
     * Read lazily from the navigation arguments; phoneNumber feeds the view model, verification
     * and the support text.
     */
    private val args by navArgs<LoginCallbackFragmentArgs>()

    /**
     * Hands the destination back to the previous screen as a navigation result under
     * "bundleKeyLoginTitle" instead of navigating from here.
     */
    fun navigateTo(navigate: Navigate) {
        setNavResult("bundleKeyLoginTitle", navigate, true)
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.actionButton.setOnClickListener {
            val token = args.token
            // The token argument is nullable; the assertion throws if the screen was opened
            // without one.
            viewModel.verifyCallback(args.phoneNumber, token!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after recreation, so the view model always starts
        // from the argument number.
        viewModel.updatePhone(args.phoneNumber)
    }

    override fun handleAction(action: ActionEvent) {
        // Action types not listed here, such as CallbackAction.CallbackSentSuccess, fall through
        // with no effect.
        when (action) {
            is LoginActionEvent.InputDataError -> {
                showError(action.message)
            }

            is CallbackAction.NavigateTo -> {
                navigateTo(action.navigate)
            }

            is CallbackAction.CallbackSent -> {
                onCallbackSent()
            }

            is CallbackAction.ResetState -> {
                clearInput()

            }

            is CallbackAction.ShowPhoneNumber -> {
                // Skipped when the fragment has no context.
                context?.let { ClipboardHelper.copyToClipboard(it, action.phoneNumber, action.phoneNumber) }
            }
        }
    }

    override fun onFailure(failure: Failure) {
        // Failure types not listed here are ignored by this override.
        when (failure) {
            is LoginError.TokenExpired -> {
                // An expired token leads back to the login start page. Network, subscriber-timeout
                // and server errors instead lead home.
                loginErrorNavigation.navigateBack { navigateTo(Navigate.LoginStartPage) }
            }

            is General.NetworkConnection,
            is LoginError.SubscriberDataTimeout,
            is General.ServerError,
                -> {
                loginErrorNavigation.navigateToMain { navigateTo(Navigate.Home) }
            }
        }
    }

    fun onCallbackSent() {
        // Publishes through the shared handler rather than this screen's own action stream, so
        // listeners outside this fragment receive it.
        globalNavigationActionHandler.publish(CallbackActions.CallbackSentSuccess)
    }

    override fun handleProgress(isProgressVisible: Boolean) {
        super.handleProgress(isProgressVisible)
        // Blocks repeated taps while a request is in progress.
        binding.actionButton.isClickable = !isProgressVisible
    }

    override fun getButtonText(): String {
        return resources.getString(R.string.request_phone_call)
    }

    override fun getSupportText(): String {
        val phoneNumber = args.phoneNumber
        // Inserts the argument number unchanged into the support text.
        return resources.getString(R.string.auth_code_send_by_phone_text, phoneNumber)
    }
}
