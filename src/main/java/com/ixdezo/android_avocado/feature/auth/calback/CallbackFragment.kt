package com.ixdezo.android_avocado.feature.auth.calback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.LayoutAuthCallbackBinding

/**
 * The call-back request form: a phone field, a support text and a submit button. Subclasses give
 * the texts and handle what the view model reports (its actions and failures); by default the
 * button asks for a call to the number in the field.
 */
abstract class CallbackFragment : Hilt_CallbackFragment<CallbackViewModel>() {

    override val layoutResId: Int = R.layout.layout_auth_callback
    override val viewModel: CallbackViewModel by viewModels()

    protected lateinit var binding: LayoutAuthCallbackBinding
        private set

    abstract fun getButtonText(): String

    abstract fun getSupportText(): String

    abstract fun handleAction(action: ActionEvent)

    abstract fun onFailure(failure: Failure)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LayoutAuthCallbackBinding.bind(view)
        onBindingReady()
        viewModel.actions.observe(viewLifecycleOwner) { action -> action?.let(::handleAction) }
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure -> failure?.let(::onFailure) }
        viewModel.loadingState.observe(viewLifecycleOwner) { loading -> handleProgress(loading == true) }
        viewModel.formattedPhone.observe(viewLifecycleOwner) { phone ->
            binding.restoreCallback.phoneEditText.setText(phone)
        }
        onContentReady()
    }

    open fun onBindingReady() {
        setupToolbar()
        binding.actionButton.setButtonText(getButtonText())
        binding.supportText.text = getSupportText()
        binding.actionButton.setOnClickListener {
            viewModel.changePhone(binding.restoreCallback.phoneEditText.getText())
            viewModel.submitPhone()
        }
    }

    open fun onContentReady() {}

    open fun setupToolbar() {
        binding.authToolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    open fun handleProgress(isProgressVisible: Boolean) {
        binding.actionButton.setLoading(isProgressVisible)
    }

    fun showError(message: String?) {
        binding.restoreCallback.phoneEditText.showError(message)
    }

    /**
     * Clears what the last attempt left on the phone field, before a new number is taken.
     */
    fun clearInput() {
        binding.restoreCallback.phoneEditText.clearError()
    }
}
