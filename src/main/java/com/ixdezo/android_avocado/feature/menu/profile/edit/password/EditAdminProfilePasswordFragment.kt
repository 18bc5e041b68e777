package com.ixdezo.android_avocado.feature.menu.profile.edit.password

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseSnackbarFragment
import com.ixdezo.android_avocado.databinding.FragmentChildProfileEditPasswordBinding
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import delegates.bindingDelegate
import app.event.ResultEvent
import app.ui.ext.KeyboardUtils
import app.ui.ext.gone
import app.ui.ext.observeFragmentLiveData
import logging.Logger
import navigation.bindWithNavController
import watchers.ClearErrorTextWatcher

class EditAdminProfilePasswordFragment : Hilt_EditAdminProfilePasswordFragment<EditPasswordViewModel>() {

    override val layoutResId = R.layout.fragment_child_profile_edit_password

    private val viewModelDelegate by viewModels<EditPasswordViewModel>()

    /**
     * Resize mode lets the window shrink so the keyboard does not cover the password fields.
     */
    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private var layout: FragmentChildProfileEditPasswordBinding by bindingDelegate()

    override fun onContentViewInflated(view: View) {
        layout = FragmentChildProfileEditPasswordBinding.bind(view)
    }

    override fun getViewModel(): EditPasswordViewModel = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTextWatchers()
        layout.saveButtonView.setOnClickListener { onSaveClicked(it) }
        layout.header.toolbarView.enableClickOnTouch()
        layout.root.enableClickOnTouch()
        // Enter or Done on the second field submits directly, without going through
        // canHandleEvent.
        layout.usernameInput.editText.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                submitPasswordChange()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
        layout.saveButtonView.bindTo(viewLifecycleOwner.lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBottomNavVisible(false)
    }

    override fun initLiveData(isViewCreated: Boolean) {
        super.initLiveData(isViewCreated)
        with(getViewModel()) {
            observeFragmentLiveData(loadingState, ::onProgressStateChanged)
            observeFragmentLiveData(uiEvents, ::handleUiEvent)
        }
    }

    private fun setupTextWatchers() {
        // This screen never offers removing the password.
        layout.removePasswordTextView.gone()

        layout.passwordInput.editText.addTextChangedListener(ClearErrorTextWatcher(layout.passwordInput))
        layout.usernameInput.editText.addTextChangedListener(ClearErrorTextWatcher(layout.usernameInput))
    }

    override fun handleEvent(event: Any?) {
        when (event) {
            is ResultEvent.ChangeResultEvent -> BaseSnackbarFragment.showResult(this, R.id.submitButton, null, event.message)
        }
    }

    private fun handleUiEvent(event: Any?) = super.processEvent(event)

    /**
     * The length error is shown on usernameInput, the field that canHandleEvent uses for the
     * repeated password.
     */
    override fun onFailure(failure: Failure) {
        when (failure) {
            is RemoteServerError.UserSimilarPasswordsError ->
                layout.passwordInput.showError(getString(R.string.error_password_similar))

            is RemoteServerError.UserPasswordLengthError ->
                layout.usernameInput.showError(getString(R.string.error_password_length))

            else -> showErrorPopupWithDefaults()
        }
    }

    private fun setupToolbar() {
        layout.header.toolbarView.bindWithNavController(findNavController())
        layout.header.toolbarView.setTitle(R.string.toolbar_settings_profile_title)
    }

    /**
     * A null loading state is ignored. INVISIBLE keeps the bar's layout space, so the screen does
     * not shift. The save button is disabled while loading so a second request cannot start.
     */
    private fun onProgressStateChanged(loading: Boolean?) {
        loading?.let {
            layout.progressBar.setVisibility(if (it) View.VISIBLE else View.INVISIBLE)
            layout.saveButtonView.isClickable = !it
            layout.saveButtonView.isFocusable = !it
        }
    }

    private fun onSaveClicked(view: View) {
        if (canHandleEvent()) {
            // The keyboard is hidden only when the input passes validation.
            activity?.let { KeyboardUtils.hideKeyboard(it) }
            submitPasswordChange()
        } else {
            Logger.logErrorMessage("input data is not valid")
        }
    }

    private fun submitPasswordChange() {
        // The value sent is the untrimmed text of usernameInput, the repeat field.
        val pin = layout.usernameInput.getText()
        getViewModel().changePassword(pin, ::navigateBackAfterChange)
    }

    private fun navigateBackAfterChange() {
        findNavController().f0()
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error. Both
     * values are trimmed first, so "abc " matches "abc".
     */
    override fun canHandleEvent(): Boolean {
        val password = layout.passwordInput.getText().trim()
        val repeatPassword = layout.usernameInput.getText().trim()

        if (password.isBlank()) {
            layout.passwordInput.showError(getString(R.string.error_empty_field))
            return false
        }
        if (repeatPassword.isBlank()) {
            layout.usernameInput.showError(getString(R.string.error_empty_field))
            return false
        }
        if (password != repeatPassword) {
            layout.usernameInput.showError(getString(R.string.error_password_repeat))
            return false
        }
        // Both errors are cleared only once every check passes.
        layout.passwordInput.clearError()
        layout.usernameInput.clearError()
        return true
    }
}
