/*
 * Shows a password field for one household profile, with the profile's first name as the title,
 * and passes the typed password and the profile id to the view model. The login button stays
 * disabled until the field holds non-blank text, and it shows a spinner while the view model
 * reports loading. A wrong-credentials failure marks the field, and any other failure opens a
 * message dialog. The forgotten-password link moves on to the OTP restore screen.
 */
package com.ixdezo.android_avocado.feature.auth.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentChildProfileLoginBinding
import com.ixdezo.android_avocado.helpers.extention.showMessageDialog
import app.ui.ext.KeyboardUtils
import extensions.observe
import app.ui.ext.setTextChangeListener
import navigation.navigateTo
import unnamed.lazyFragment

/**
 * Asks for the password of the profile chosen in the household list and switches to it.
 */
class ChildProfileLoginFragment : Hilt_ChildProfileLoginFragment<ChildProfileLoginViewModel>() {

    override val layoutResId: Int = R.layout.fragment_child_profile_login

    override val viewModel: ChildProfileLoginViewModel by viewModels()

    private var layout: FragmentChildProfileLoginBinding by lazyFragment()

    /**
     * The household list puts the chosen profile's id under this key.
     */
    private val childUserId: String by lazy { requireArguments().getString("bundleChildUserId").orEmpty() }

    override fun onContentInflated(view: View) {
        layout = FragmentChildProfileLoginBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupClickListeners()
        observePasswordInput()
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)
        with(viewModel) {
            observe(loadingState, ::onProgressStateChanged)
            observe(failureEvent, ::handleFailure)
        }
    }

    private fun setupToolbar() {
        layout.toolbarContainer.toolbar.apply {
            // setupWithNavController gives the toolbar its up navigation. The title set next is
            // the profile's first name, which is empty when the repository's user has none.
            setupWithNavController(findNavController())
            title = viewModel.getProfileName(childUserId)
        }
    }

    private fun setupClickListeners() {
        layout.apply {
            // The button starts disabled. Only the text listener from observePasswordInput enables
            // it, so an untouched or blank field can't submit.
            loginButtonView.isEnabled = false
            loginButtonView.setOnClickListener {
                login()
            }
            childProfileForgetPassword.setOnClickListener {
                navigateTo(R.id.restoreOtpProfilePasswordFragment)
            }
        }
    }

    private fun observePasswordInput() {
        layout.apply {
            passwordEditTextView.editText.setTextChangeListener { password ->
                loginButtonView.isEnabled = password.isNotBlank()
            }
        }
    }

    private fun login() {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        viewModel.login(childUserId, layout.passwordEditTextView.getText())
    }

    private fun handleFailure(failure: Failure) {
        // An invalid password only marks the field. Any other failure shows a dialog with the
        // failure's message, or with the default error text when that message is null.
        when (failure) {
            is LoginError.InvalidCredentialsError -> {
                layout.passwordEditTextView.showError()
            }

            else -> {
                context?.showMessageDialog(null, failure.message ?: getString(R.string.default_error))
            }
        }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // A null loading value leaves the button as it is.
        isLoading?.let { layout.loginButtonView.setLoading(it) }
    }
}
