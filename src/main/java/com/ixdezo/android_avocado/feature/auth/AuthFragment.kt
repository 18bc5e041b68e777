package com.ixdezo.android_avocado.feature.auth

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.ext.dialPhone
import app.ui.ext.hideKeyboard
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.setNavResult
import com.ixdezo.android_avocado.databinding.FragmentAuthBinding
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android_avocado.feature.auth.view.ActionButtonState
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler
import com.ixdezo.android_avocado.util.PhoneSelector
import com.kyivstar.tv.mobile.R
import javax.inject.Inject
import navigation2.NavigationEvent
import timber.log.Timber

/**
 * The sign-in screen (destination loginFragment). [AuthViewHolder] builds its forms into the
 * container below the toolbar: a phone tab that asks the server for an SMS code and a contract tab
 * that takes a password; the code can come from the SMS Retriever and the number from the phone
 * hint. A finished sign-in is handed back to the opening screen under "bundleKeyLoginResult".
 */
class AuthFragment : Hilt_AuthFragment<AuthViewModel>(), ViewStateListener, SmsMessageHandler.OtpListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var loginErrorNavigation: LoginErrorNavigation

    @Inject
    lateinit var smsMessageHandler: SmsMessageHandler

    @Inject
    lateinit var phoneSelector: PhoneSelector

    /**
     * Shared with the form pages, which read the view holder from the same view model.
     */
    override val viewModel: AuthViewModel by activityViewModels()
    override val layoutResId: Int = R.layout.fragment_auth

    private var binding: FragmentAuthBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAB_TITLES = arrayOf(getString(R.string.auth_tab_phone), getString(R.string.auth_tab_contract))
        val arguments = arguments ?: Bundle()
        viewModel.args = AuthFragmentArgs.fromBundle(arguments)
        viewModel.viewHolder = AuthViewHolder(this, this)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        viewModel.startLoginSubscription(
            arguments.getInt(KEY_NAVIGATION_LEGACY, -1),
            arguments.getString(KEY_NAVIGATION).orEmpty()
        )
        // The hint launcher has to be registered before the fragment starts.
        phoneSelector.setEnabled(true)
        phoneSelector.selectPhone(viewModel::showHint) { Timber.d(it) }
    }

    override fun onContentInflated(view: View) {
        val binding = FragmentAuthBinding.bind(view)
        this.binding = binding
        binding.toolbar.toolbar.title = arguments?.getString(KEY_LOGIN_TITLE) ?: getString(R.string.login_title)
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.actionButton.setOnClickListener { viewModel.viewHolder.onNextButtonClicked() }
        binding.termsOfUseView.setOnClickListener { viewModel.showProfileDeepLink() }
        attachView(viewModel.viewHolder.createView(requireContext(), binding.authContainer, null, this))
        observeViewModel()
        viewModel.checkPromptNavigation()
        viewModel.trackScreenView()
    }

    private fun observeViewModel() {
        viewModel.eventLiveData.observe(viewLifecycleOwner) { it?.let(::handleEvent) }
        viewModel.timerLiveData.observe(viewLifecycleOwner) { viewModel.viewHolder.setTimerText(it) }
        viewModel.loadingState.observe(viewLifecycleOwner) { binding?.actionButton?.setLoading(it == true) }
        viewModel.failureEvent.observe(viewLifecycleOwner) { it?.let(::handleFailure) }
    }

    private fun handleEvent(event: Any) {
        val container = binding?.authContainer ?: return
        when (event) {
            is LoginActionEvent.InputDataError -> viewModel.viewHolder.showErrors(listOf(event), true)
            is LoginActionEvent.CompositeInputDataError -> viewModel.viewHolder.showErrors(event.errors, true)
            is LoginActionEvent.NavigateToEnterOtp -> {
                viewModel.viewHolder.showOtp(requireContext(), container, event.formattedPhone)
                smsMessageHandler.startRetriever(requireContext(), this)
                viewModel.viewHolder.focusOtp()
            }

            is LoginActionEvent.NavigateToPassword -> {
                viewModel.viewHolder.showContract()
                attachView(viewModel.viewHolder.createView(requireContext(), container, event.credentials, this))
            }

            is LoginActionEvent.NavigateToCallback -> findNavController().navigate(
                R.id.callbackFragment,
                bundleOf(KEY_PHONE_NUMBER to event.phoneNumber, KEY_TOKEN to event.token)
            )

            is LoginActionEvent.NavigateToMultiAccount ->
                loginErrorNavigation.navigateToMultiAccountError(event.phoneNumber, event.token) { proceed ->
                    if (proceed) completeLogin()
                }

            is LoginActionEvent.NavigateToInactiveAccount ->
                loginErrorNavigation.navigateToDeactivatedLoginError(event.login) { viewModel.viewHolder.resetToMobile() }

            is LoginActionEvent.RetryEvent -> viewModel.restartLogin()
            is LoginActionEvent.DismissEvent -> completeLogin()
            is NavigationEvent.ToCall -> requireContext().dialPhone(event.uri)
            is CallbackAction.NavigateTo -> if (event.navigate == Navigate.LoginStartPage) {
                viewModel.viewHolder.resetToMobile()
            } else {
                findNavController().navigateUp()
            }

            else -> Unit
        }
    }

    /**
     * A wrong code is shown at the code input and a wrong password at the contract inputs; any
     * other failure leads to the general error screen, whose button closes this one.
     */
    private fun handleFailure(failure: Failure) {
        when (failure) {
            is LoginError.InvalidOtpError -> viewModel.viewHolder.showErrors(
                listOf(LoginActionEvent.InputDataError(failure.message.orEmpty(), LoginActionEvent.InputDataError.Field.OTP)),
                true
            )

            is LoginError.InvalidCredentialsError -> viewModel.viewHolder.showErrors(
                listOf(LoginActionEvent.InputDataError(failure.message.orEmpty(), null)),
                true
            )

            is LoginError.TokenExpired -> loginErrorNavigation.navigateBack { viewModel.viewHolder.resetToMobile() }
            else -> loginErrorNavigation.navigateToMain { findNavController().navigateUp() }
        }
    }

    private fun completeLogin() {
        viewModel.viewHolder.commitAutofill()
        setNavResult(KEY_LOGIN_RESULT, true, navigateUp = true)
    }

    override fun onOtpReceived(otp: String) {
        viewModel.viewHolder.setOtpCode(otp)
    }

    override fun onDestroy() {
        viewModel.disposeLogin()
        viewModel.trackScreenExit()
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    // ViewStateListener: what the forms of the view holder ask of the screen.

    override fun showInput(input: String, title: String, buttonType: ViewStateListener.NextButtonType) {
        binding?.toolbar?.toolbar?.title = title
        viewModel.emitOtpInput(input)
    }

    override fun showNextButton(input: String, buttonType: ViewStateListener.NextButtonType) {
        viewModel.submitOtp(input, buttonType, true)
    }

    override fun submitContract(login: String, password: String, buttonType: ViewStateListener.NextButtonType) {
        viewModel.submitContractCredentials(login, password, buttonType, true)
    }

    /**
     * The code input was cleared: back to the number.
     */
    override fun onNextClick() {
        viewModel.viewHolder.resetToMobile()
    }

    override fun showErrorRes(errorMessage: Int) {
        binding?.authContainer?.animate()?.alpha(1f)?.setDuration(errorMessage.toLong())
    }

    override fun showWarningRes(warningMessage: Int) {
        binding?.authContainer?.animate()?.alpha(WARNING_ALPHA)?.setDuration(warningMessage.toLong())
    }

    override fun setTitleRes(title: Int) {
        binding?.toolbar?.toolbar?.subtitle = getString(title)
    }

    override fun showHintRes(hint: Int) {
        binding?.actionButton?.setButtonText(getString(hint))
    }

    override fun showText(text: String) {
        viewModel.emitOtpInput(text)
    }

    /**
     * The keyboard is hidden: the terms and the saved logins show below the form again.
     */
    override fun setLoading(isLoading: Boolean) {
        binding?.termsOfUseView?.setVisibleOrGone(isLoading)
        binding?.suggestionsCarousel?.setVisibleOrGone(isLoading)
    }

    /**
     * The phone input took the focus: the number hint is offered instead of the keyboard.
     */
    override fun hideKeyboard() {
        activity?.hideKeyboard()
        phoneSelector.requestPhoneHint()
    }

    override fun attachView(container: View) {
        val authContainer = binding?.authContainer ?: return
        authContainer.removeAllViews()
        (container.parent as? ViewGroup)?.removeView(container)
        authContainer.addView(container)
    }

    override fun detachView(container: View) {
        attachView(container)
    }

    /**
     * The keyboard is shown: the action button spans the width above it.
     */
    override fun setProgressVisible(visible: Boolean) {
        binding?.actionButton?.setState(
            if (visible) ActionButtonState.FullWidthState() else ActionButtonState.WrapContentState()
        )
    }

    override fun setNextButtonType(buttonType: ViewStateListener.NextButtonType) {
        viewModel.validateAndSubmit(buttonType)
    }

    /**
     * A tap on the countdown line once it has run out sends the code again.
     */
    override fun showMessage(message: String) {
        viewModel.restartLogin()
    }

    companion object {
        /**
         * The titles of the phone and contract tabs, read from the resources when the screen is
         * created.
         */
        var TAB_TITLES: Array<String> = emptyArray()

        private const val WARNING_ALPHA = 0.6f
        private const val KEY_LOGIN_TITLE = "bundleKeyLoginTitle"
        private const val KEY_LOGIN_RESULT = "bundleKeyLoginResult"
        private const val KEY_NAVIGATION = "bundleKeyNavigation"
        private const val KEY_NAVIGATION_LEGACY = "bundleKeyNavigationLegacy"
        private const val KEY_PHONE_NUMBER = "phoneNumber"
        private const val KEY_TOKEN = "token"
    }
}
