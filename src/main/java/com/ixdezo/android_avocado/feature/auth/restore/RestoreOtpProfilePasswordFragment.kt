/*
 * Runs the SMS code step of restoring the profile password. When the view is created, it starts
 * the SMS retriever with itself as listener and asks the view model for a code. A code that is
 * typed and submitted, or delivered by the retriever, goes through submitOtp to the view model,
 * which answers with events. An input error marks the field, and a right code navigates on with
 * the credentials the event carries. The view model's timer text fills the description line and
 * keeps the resend link disabled until the text is empty.
 */
package com.ixdezo.android_avocado.feature.auth.restore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.databinding.LayoutOtpRecoveryBinding
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler
import com.ixdezo.android_avocado.R
import javax.inject.Inject
import navigation2.NavigationEvent

/**
 * Restores the password of the admin profile: the server sends a code by SMS to the account's
 * phone, the code is typed or read from the SMS, and a right code leads on to the new password.
 */
class RestoreOtpProfilePasswordFragment :
    Hilt_RestoreOtpProfilePasswordFragment<OTPProfilePasswordRestoreViewModel>(),
    SmsMessageHandler.OtpListener {

    @Inject
    lateinit var smsMessageHandler: SmsMessageHandler

    override val viewModel: OTPProfilePasswordRestoreViewModel by viewModels()
    override val layoutResId: Int = R.layout.layout_otp_recovery

    /**
     * The binding is nullable and cleared in onDestroyView. Callbacks that arrive after that, such
     * as a delivered SMS code, find null and change nothing.
     */
    private var binding: LayoutOtpRecoveryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is added in onCreate, so it observes the fragment's lifecycle rather than
        // the view's, and it is added once per fragment instance.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutOtpRecoveryBinding.bind(view)
        this.binding = binding
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.actionButton.setOnClickListener { submitOtp() }
        binding.restoreOtpLayout.additionalSmsText.setOnClickListener { viewModel.requestOtp() }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            binding.restoreOtpLayout.greetingsTitleText.text = user?.nickname.orEmpty()
        }
        viewModel.timerText.observe(viewLifecycleOwner) { timer ->
            // The code can be sent again once the countdown has run out.
            binding.restoreOtpLayout.additionalSmsText.isEnabled = timer.isEmpty()
            binding.restoreOtpLayout.greetingsDescText.text = timer
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        smsMessageHandler.startRetriever(requireContext(), this)
        viewModel.requestOtp()
    }

    private fun submitOtp() {
        val otpInput = binding?.restoreOtpLayout?.otpPassEditText ?: return
        otpInput.clearError()
        viewModel.onOtpEntered(otpInput.getText())
    }

    private fun handleEvent(event: ActionEvent?) {
        when (event) {
            is LoginActionEvent.InputDataError -> binding?.restoreOtpLayout?.otpPassEditText?.showError(event.message)
            is LoginActionEvent.NavigateToPassword -> findNavController().navigate(
                RestoreOtpProfilePasswordFragmentDirections
                    .actionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment(event.credentials)
            )

            is NavigationEvent.ToCall -> binding?.restoreOtpLayout?.greetingsTitleText?.text = event.uri
            is NavigationEvent.ToBrowser -> binding?.restoreOtpLayout?.otpPassEditText?.showError(event.uri)
            else -> Unit
        }
    }

    override fun onOtpReceived(otp: String) {
        binding?.restoreOtpLayout?.otpPassEditText?.setText(otp)
        // The received code goes into the field first, because submitOtp reads the text from the
        // field and not from this argument.
        submitOtp()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
