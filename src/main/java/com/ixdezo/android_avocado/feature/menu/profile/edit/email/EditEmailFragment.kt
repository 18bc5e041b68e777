/*
 * Screen for changing the user's email: it shows the current email from the view model, checks
 * that the field is not blank and hands the text to the view model from the save button or from
 * the keyboard's Enter or done action. The loading state shows a progress bar and blocks the save
 * button, an invalid-email failure marks the field while any other failure opens a popup, and a
 * ChangeResultEvent message becomes a toast. The binding is set in onContentViewInflated and every
 * other method reads it, so that callback must run first.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.event.ResultEvent
import app.ui.ext.KeyboardUtils
import extensions.observe
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileEditEmailBinding
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import logging.Logger
import androidx.navigation.ui.setupWithNavController
import unnamed.autoCleared
import watcher.ClearErrorTextWatcher

class EditEmailFragment : Hilt_EditEmailFragment<EditEmailViewModel>() {
    override val layoutResId: Int
        get() = R.layout.fragment_profile_edit_email

    /**
     * Created lazily through viewModels() and exposed to the base class through the viewModel
     * override.
     */
    private val viewModelDelegate: EditEmailViewModel by viewModels()
    override val viewModel: EditEmailViewModel
        get() = viewModelDelegate

    /**
     * The binding is held through this delegate; the layout property reads and writes it.
     */
    private val bindingDelegate = autoCleared<FragmentProfileEditEmailBinding>()
    private var layout: FragmentProfileEditEmailBinding by bindingDelegate

    override fun onContentViewInflated(view: View) {
        layout = FragmentProfileEditEmailBinding.bind(view)
    }

    override fun onFailure(failure: Failure) {
        // Only an invalid email from the server is shown on the field itself.
        if (failure is RemoteServerError.UserEmailInvalidError) {
            layout.emailEditText.showError(getString(R.string.error_wrong_email))
        } else {
            showErrorPopup()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        layout.emailEditText.apply {
            editText.addTextChangedListener(ClearErrorTextWatcher(layout.emailEditText))
            // Submit on the Enter key or the keyboard's "done" action
            editText.setOnEditorActionListener { _, actionId, event ->
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    submitEmail()
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
        }
        layout.saveButton.setOnClickListener { onSubmitClicked(it) }

        layout.root.enableClickOnTouch()
        layout.toolbarBinding.toolbar.enableClickOnTouch()
    }

    override fun onInitialViewState(firstCreation: Boolean) {
        super.onInitialViewState(firstCreation)
        viewModel.apply {
            // Each observer is registered once here; messageData values go to dispatchEvent.
            this@EditEmailFragment.observe(loadingState, this@EditEmailFragment::onProgressStateChanged)
            this@EditEmailFragment.observe(emailLiveData, this@EditEmailFragment::setEmail)
            this@EditEmailFragment.observe(messageData) { dispatchEvent(it) }
        }
    }

    override fun canHandleEvent(): Boolean {
        // Whitespace-only input such as "   " trims to empty, so the field shows the blank error
        // and false is returned.
        val email = layout.emailEditText.getText().trim()
        if (email.isBlank()) {
            layout.emailEditText.showError(getString(R.string.edit_email_blank_error))
            return false
        } else {
            // Valid input also clears an error left from an earlier attempt.
            layout.emailEditText.clearError()
        }
        return true
    }

    override fun handleEvent(data: Any?) {
        // Any event other than ChangeResultEvent is ignored.
        if (data is ResultEvent.ChangeResultEvent) showToast(data.message)
    }

    private fun setupToolbar() {
        layout.toolbarBinding.toolbar.setupWithNavController(findNavController())
        layout.toolbarBinding.toolbar.setTitle(R.string.email_title)
    }

    private fun onProgressStateChanged(visible: Boolean?) {
        // A null loading value changes nothing.
        if (visible != null) {
            // INVISIBLE keeps the bar's space in the layout, so the form does not shift while
            // loading.
            layout.progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            layout.saveButton.apply {
                isClickable = !visible
                isFocusable = !visible
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        if (canHandleEvent()) {
            activity?.let { KeyboardUtils.hideKeyboard(it) }
            submitEmail()
        } else {
            Logger.log("input data is not valid")
        }
    }

    private fun setEmail(email: String?) {
        layout.emailEditText.editText.setText(email)
    }

    private fun submitEmail() {
        // Sends the text as typed, without the trim used by the blank check.
        viewModel.updateEmail(layout.emailEditText.getText())
    }
}
