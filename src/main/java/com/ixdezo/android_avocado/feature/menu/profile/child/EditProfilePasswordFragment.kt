/*
 * Lets the user set or remove a child profile's password: two input fields are checked locally,
 * then the view model submits the change, and the view model's loading state and messages decide
 * button state, toasts and navigation. Listeners and the toolbar title are set in onViewCreated
 * from viewModel.passwordState, while onInitialViewState subscribes to loadingState and
 * messageData. Server-side validation failures are mapped back onto the same field errors that
 * local validation uses. The binding is assigned in onContentViewInflated and is read by every
 * later method.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentChildProfileEditPasswordBinding
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import app.event.ResultEvent
import app.ui.ext.hideKeyboard
import extensions.observe
import app.ui.ext.setVisibleOrGone
import logging.Logger
import app.profile.model.AdultDialogAction
import app.profile.model.ChildPasswordEditedState
import app.profile.model.ChildPasswordRemovedState
import unnamed.autoCleared
import watcher.ClearErrorTextWatcher

class EditProfilePasswordFragment :
    Hilt_EditProfilePasswordFragment<EditChildPasswordViewModel>() {

    override val layoutResId: Int = R.layout.fragment_child_profile_edit_password

    private var layout by autoCleared<FragmentChildProfileEditPasswordBinding>()

    override val viewModel: EditChildPasswordViewModel by viewModels()

    override fun onContentViewInflated(view: View) {
        layout = FragmentChildProfileEditPasswordBinding.bind(view)
    }

    /**
     * Runs three checks in order: first field blank, second field blank, then mismatch. Only the
     * first failing check writes an error, and it returns false. The value named username comes
     * from confirmPasswordView. Text is trimmed only for comparison, so "abc " and "abc" pass, and
     * both errors are cleared before returning true.
     */
    override fun canHandleEvent(): Boolean {
        fun showError(error: CharSequence) {
            layout.confirmPasswordView.showError(error.toString())
            layout.enterPasswordView.showError(error.toString())
        }

        return with(layout) {
            val password = enterPasswordView.getText().trim()
            val username = confirmPasswordView.getText().trim()
            if (password.isBlank()) {
                enterPasswordView.showError(getString(R.string.text_input_account_error_password_empty))
                return@with false
            } else if (username.isBlank()) {
                confirmPasswordView.showError(getString(R.string.text_input_account_error_password_empty))
                return@with false
            } else if (password != username) {
                showError(getString(R.string.text_child_exception_passwords_do_not_match))
                return@with false
            }
            enterPasswordView.clearError()
            confirmPasswordView.clearError()
            true
        }
    }

    /**
     * A ChangeResultEvent shows a toast. A ProfileFlowEvent navigates to profileMenuFragment only
     * when its flowType is non-null. Any exception from navigate is logged instead of being
     * thrown. All other events are ignored.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is ResultEvent.ChangeResultEvent -> showToast(event.message)
            is CreateProfileFragment.ProfileFlowEvent -> {
                if (event.flowType != null) {
                    runCatching {
                        findNavController().navigate(R.id.profileMenuFragment)
                    }.onFailure {
                        Logger.error("Navigation cannot be performed due to $it")
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * A mismatch error from the server is shown under the first field, and a length error under
     * the confirmation field. Any other failure falls back to a generic popup.
     */
    override fun onFailure(failure: Failure) {
        when (failure) {
            is RemoteServerError.UserPasswordsDoNotMatchError -> {
                layout.enterPasswordView.showError(getString(R.string.text_child_exception_passwords_do_not_match))
            }

            is RemoteServerError.UserPasswordLengthError -> {
                layout.confirmPasswordView.showError(getString(R.string.text_field_validation_password_length))
            }

            else -> showErrorPopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onInitialViewState(isInitial: Boolean) {
        super.onInitialViewState(isInitial)
        with(viewModel) {
            // The loading state drives onProgressStateChanged, while the message stream goes
            // through initEventsObserver.
            this@EditProfilePasswordFragment.observe(loadingState, ::onProgressStateChanged)
            this@EditProfilePasswordFragment.observe(messageData, ::initEventsObserver)
        }
    }

    private fun initEventsObserver(event: ActionEvent) {
        when (event) {
            // EmptyCallback closes this screen by popping the back stack. Every other event is
            // passed to dispatchEvent.
            ResultEvent.EmptyCallback -> findNavController().popBackStack()
            else -> dispatchEvent(event)
        }
    }

    private fun setupListeners() {
        with(layout) {
            setupToolbarText()
            setupTextWatchers()
            saveButtonView.setOnClickListener {
                if (canHandleEvent()) {
                    activity?.hideKeyboard()
                    submitPasswordChange()
                } else {
                    Logger.w("input data is not valid")
                }
            }
            // The remove-password link is visible only when passwordState is
            // ChildPasswordRemovedState.
            removePasswordTextView.setVisibleOrGone(viewModel.passwordState == ChildPasswordRemovedState)
            removePasswordTextView.setOnClickListener {
                removePassword()
            }
            toolbarContainer.toolbar.enableClickOnTouch()
            root.enableClickOnTouch()

            // Обробка кнопки "Готово" з клавіатури
            confirmPasswordView.editText.setOnEditorActionListener { _, actionId, event ->
                if (event != null &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    // Unlike the save button, this path submits without hiding the keyboard first.
                    if (canHandleEvent()) submitPasswordChange()
                }
                false
            }
        }
    }

    private fun setupTextWatchers() {
        with(layout) {
            // Each field gets its own watcher built around that same field view.
            enterPasswordView.editText.addTextChangedListener(ClearErrorTextWatcher(enterPasswordView))
            confirmPasswordView.editText.addTextChangedListener(ClearErrorTextWatcher(confirmPasswordView))
        }
    }

    private fun removePassword() {
        // The back stack is popped right after the reset request, without waiting for any result
        // from the view model.
        viewModel.resetChildPassword()
        findNavController().popBackStack()
    }

    private fun setupToolbarText() {
        layout.toolbarContainer.toolbar.setupWithNavController(findNavController())
        layout.toolbarContainer.toolbar.setTitle(
            when (viewModel.passwordState) {
                AdultDialogAction, ChildPasswordEditedState -> {
                    R.string.add_profile_btn_password_protect
                }

                ChildPasswordRemovedState -> {
                    R.string.profile_label_remove_profile_password
                }
            }
        )
    }

    private fun submitPasswordChange() {
        // The raw, untrimmed text is sent, even though validation compared trimmed values.
        viewModel.submitPasswordChange(layout.enterPasswordView.getText(), layout.confirmPasswordView.getText())
    }

    private fun onProgressStateChanged(isInProgress: Boolean?) {
        // A null value changes nothing. While loading is true, the save button is neither
        // clickable nor focusable, and it becomes both again when loading is false.
        if (isInProgress != null) {
            with(layout.saveButtonView) {
                this.isClickable = !isInProgress
                this.isFocusable = !isInProgress
            }
        }
    }

    override fun adjustSoftInputResize() {
        // SOFT_INPUT_ADJUST_RESIZE makes the window shrink when the keyboard opens, rather than
        // letting the keyboard overlay the content.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
