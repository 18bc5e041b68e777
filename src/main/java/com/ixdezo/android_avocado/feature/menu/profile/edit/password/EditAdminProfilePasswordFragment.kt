/*
 * Collects a new password twice, checks both entries locally, then sends the confirmed value
 * through EditPasswordViewModel and pops the back stack through the callback it passes. The
 * binding is set in onContentViewInflated, and onViewCreated then wires the toolbar, the text
 * watchers, the save button and the keyboard Enter/Done action. onInitialViewState observes the
 * view model's loading state, which drives the progress bar and the save button, and its message
 * data. Known server failures are shown on the matching field and all other failures open a popup.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentChildProfileEditPasswordBinding
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import unnamed.autoCleared
import app.event.ResultEvent
import app.ui.ext.KeyboardUtils
import app.ui.ext.gone
import app.ui.ext.observeFragmentLiveData
import logging.Logger
import watcher.ClearErrorTextWatcher

class EditAdminProfilePasswordFragment : Hilt_EditAdminProfilePasswordFragment<EditPasswordViewModel>() {

    override val layoutResId = R.layout.fragment_child_profile_edit_password

    private val viewModelDelegate by viewModels<EditPasswordViewModel>()

    /**
     * Makes the window resize rather than pan while the soft keyboard is open.
     */
    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Every layout access in this class depends on this binding having been set in
     * onContentViewInflated first.
     */
    private var layout: FragmentChildProfileEditPasswordBinding by autoCleared()

    override fun onContentViewInflated(view: View) {
        layout = FragmentChildProfileEditPasswordBinding.bind(view)
    }

    override val viewModel: EditPasswordViewModel
        get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTextWatchers()
        layout.saveButtonView.setOnClickListener { onSaveClicked(it) }
        layout.toolbarContainer.toolbar.enableClickOnTouch()
        layout.root.enableClickOnTouch()
        // Enter or Done on the second field submits through the same path as the save button,
        // including canHandleEvent.
        layout.confirmPasswordView.editText.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                // The view argument is ignored by onSaveClicked, so any view would do here.
                onSaveClicked(layout.saveButtonView)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the submit.
            false
        }
        layout.saveButtonView.bindTo(viewLifecycleOwner.lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the bottom navigation for the whole lifetime of this fragment, before any view
        // exists.
        setBottomNavVisible(false)
    }

    override fun onInitialViewState(isViewCreated: Boolean) {
        super.onInitialViewState(isViewCreated)
        with(viewModel) {
            observeFragmentLiveData(loadingState, ::onProgressStateChanged)
            observeFragmentLiveData(messageData, ::handleUiEvent)
        }
    }

    private fun setupTextWatchers() {
        // This screen has no remove-password option, so that view is hidden on every view
        // creation.
        layout.removePasswordTextView.gone()

        layout.enterPasswordView.editText.addTextChangedListener(ClearErrorTextWatcher(layout.enterPasswordView))
        layout.confirmPasswordView.editText.addTextChangedListener(ClearErrorTextWatcher(layout.confirmPasswordView))
    }

    /**
     * Only ChangeResultEvent is handled, and its snackbar is tied to R.id.submitButton. Every
     * other event is silently ignored.
     */
    override fun handleEvent(event: Any?) {
        when (event) {
            is ResultEvent.ChangeResultEvent -> showSnackBarMessage(R.id.submitButton, event.message)
        }
    }

    private fun handleUiEvent(event: Any?) = dispatchEvent(event)

    override fun onFailure(failure: Failure) {
        // The similar-password error is shown on the first field and the length error on the
        // confirm field. Any other failure gets a generic popup rather than a field error.
        when (failure) {
            is RemoteServerError.UserSimilarPasswordsError ->
                layout.enterPasswordView.showError(getString(R.string.error_password_similar))

            is RemoteServerError.UserPasswordLengthError ->
                layout.confirmPasswordView.showError(getString(R.string.error_password_length))

            else -> showErrorPopup()
        }
    }

    private fun setupToolbar() {
        layout.toolbarContainer.toolbar.setupWithNavController(findNavController())
        layout.toolbarContainer.toolbar.setTitle(R.string.toolbar_settings_profile_title)
    }

    private fun onProgressStateChanged(loading: Boolean?) {
        // A null loading value leaves the progress bar and the button unchanged.
        loading?.let {
            // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not
            // shift.
            layout.progressBarView.setVisibility(if (it) View.VISIBLE else View.INVISIBLE)
            // This blocks taps on the button while a request is loading. The editor action path
            // above calls onSaveClicked directly instead.
            layout.saveButtonView.isClickable = !it
            layout.saveButtonView.isFocusable = !it
        }
    }

    private fun onSaveClicked(view: View) {
        if (canHandleEvent()) {
            activity?.let { KeyboardUtils.hideKeyboard(it) }
            submitPasswordChange()
        } else {
            Logger.e("input data is not valid")
        }
    }

    private fun submitPasswordChange() {
        val pin = layout.confirmPasswordView.getText()
        // Only the confirm field's text is sent. navigateBackAfterChange is handed to the view
        // model to call.
        viewModel.confirmNewPassword(pin, ::navigateBackAfterChange)
    }

    private fun navigateBackAfterChange() {
        findNavController().popBackStack()
    }

    /**
     * The checks stop at the first one that fails. For example, a blank first field marks only
     * that field, and "abc" against "abd" marks only the confirm field with the repeat error. Both
     * errors are cleared only when every check passes.
     */
    override fun canHandleEvent(): Boolean {
        val password = layout.enterPasswordView.getText().trim()
        val repeatPassword = layout.confirmPasswordView.getText().trim()

        // The values are already trimmed, so a field holding only spaces counts as blank.
        if (password.isBlank()) {
            layout.enterPasswordView.showError(getString(R.string.error_empty_field))
            return false
        }
        if (repeatPassword.isBlank()) {
            layout.confirmPasswordView.showError(getString(R.string.error_empty_field))
            return false
        }
        if (password != repeatPassword) {
            layout.confirmPasswordView.showError(getString(R.string.error_password_repeat))
            return false
        }
        layout.enterPasswordView.clearError()
        layout.confirmPasswordView.clearError()
        return true
    }
}
