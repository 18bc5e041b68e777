/*
 * Runs the change-PIN screen. It reads the old and new PIN fields, checks them locally and passes
 * them to EditPinCodeViewModel.changePin. The save button and the keyboard's Enter or Done action
 * both submit through onSubmitClicked, which stops when a check fails. The view model's
 * loadingState drives the progress bar and the save button, and its messageData goes to
 * dispatchEvent. A UserIncorrectPinCodeError is shown on the old-PIN field, and any other failure
 * opens an error popup.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileEditPincodeBinding
import com.ixdezo.android_avocado.feature.auth.view.ActionButton
import com.ixdezo.android_avocado.feature.auth.view.bindTo
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import app.ui.ext.hideKeyboard
import app.ui.ext.observeFragmentLiveData
import app.event.ResultEvent
import watcher.ClearErrorTextWatcher
import logging.Logger
import unnamed.autoCleared

class EditPinCodeFragment : Hilt_EditPinCodeFragment<EditPinCodeViewModel>() {

  override val layoutResId: Int = R.layout.fragment_profile_edit_pincode
  override val viewModel: EditPinCodeViewModel by viewModels()

  /**
   * Assigned in onContentViewInflated; every other method here reads it, so they rely on that
   * callback having run first.
   */
  private var layout: FragmentProfileEditPincodeBinding by autoCleared()

  override fun onContentViewInflated(view: View) {
    layout = FragmentProfileEditPincodeBinding.bind(view)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(false)
  }

  /**
   * The window resizes to make room for the soft keyboard instead of panning.
   */
  override fun adjustSoftInputResize() {
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  /**
   * oldPinCodeEditText holds the old PIN and newPinCodeEditText the new one, matching the argument order in
   * submitPinChange.
   */
  override fun canHandleEvent(): Boolean {
    val binding = layout
    // Trimming applies only to these checks; submitPinChange sends the untrimmed text.
    val oldPin = binding.oldPinCodeEditText.getText().trim()
    val newPin = binding.newPinCodeEditText.getText().trim()
    // Checks run in order and return at the first failure, so only one error shows per attempt.
    // For example, a blank old PIN with new PIN "12" shows only the old-PIN error.
    if (oldPin.isBlank()) {
      binding.oldPinCodeEditText.showError(getString(R.string.text_input_fill_in_all_required_fields))
      return false
    }
    if (newPin.isBlank()) {
      binding.newPinCodeEditText.showError(getString(R.string.text_input_fill_in_all_required_fields))
      return false
    }
    // The LengthFilter already caps input at 4 characters, so this check catches shorter entries
    // such as "123".
    if (newPin.length != 4) {
      binding.newPinCodeEditText.showError(getString(R.string.pin_length_error))
      return false
    }
    if (newPin == oldPin) {
      binding.newPinCodeEditText.showError(getString(R.string.new_pin_equals_old))
      return false
    }

    // Both errors are cleared only after every check has passed.
    binding.oldPinCodeEditText.clearError()
    binding.newPinCodeEditText.clearError()
    return true
  }

  override fun handleEvent(event: Any?) {
    // Only ChangeResultEvent produces output; any other event is ignored.
    when (event) {
      is ResultEvent.ChangeResultEvent -> showToast(event.message)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()
    addTextWatchers()

    with(layout) {
      saveButton.setOnClickListener { onSubmitClicked(it) }

      configurePinInput(oldPinCodeEditText.editText)
      configurePinInput(newPinCodeEditText.editText)

      root.enableClickOnTouch()
      toolbarBinding.toolbar.enableClickOnTouch()

      // Enter or Done submits exactly like the save button. Returning false leaves the action to
      // the default handling as well.
      newPinCodeEditText.editText.setOnEditorActionListener { _, actionId: Int, event ->
        when {
          // && binds tighter than ||, so this reads as (non-null event with Enter) or Done.
          event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE -> {
            onSubmitClicked(newPinCodeEditText.editText)
          }
        }
        false
      }

      // bindTo runs only when the button is an ActionButton, and it receives the view's lifecycle.
      if (saveButton is ActionButton) {
        saveButton.bindTo(
          viewLifecycleOwner.lifecycle
        )
      }
    }
  }

  private fun setupToolbar() {
    layout.toolbarBinding.toolbar.apply {
      setupWithNavController(findNavController())
      setTitle(R.string.change_pin_code)
    }
  }

  private fun configurePinInput(editText: EditText) {
    // A number class with the password variation gives a numeric keyboard with masked digits.
    editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
  }

  private fun addTextWatchers() {
    val binding = layout
    binding.oldPinCodeEditText.editText.addTextChangedListener(ClearErrorTextWatcher(binding.oldPinCodeEditText))
    binding.newPinCodeEditText.editText.addTextChangedListener(ClearErrorTextWatcher(binding.newPinCodeEditText))
  }

  override fun onInitialViewState(isProgress: Boolean) {
    super.onInitialViewState(isProgress)
    with(viewModel) {
      observeFragmentLiveData(loadingState) { onProgressStateChanged(it) }
      observeFragmentLiveData(messageData) { super.dispatchEvent(it) }
    }
  }

  /**
   * An incorrect old PIN is marked on that field and does not open the popup used for every other
   * failure.
   */
  override fun onFailure(failure: Failure) = when (failure) {
    is RemoteServerError.UserIncorrectPinCodeError -> {
      layout.oldPinCodeEditText.showError(getString(R.string.error_incorrect_pin_code))
    }

    else -> showErrorPopup()
  }

  private fun onProgressStateChanged(isProgress: Boolean?) {
    // A null state changes nothing. While loading, the save button is neither clickable nor
    // focusable, so taps cannot start a second change. INVISIBLE keeps the bar's layout space.
    isProgress?.let {
      layout.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
      layout.saveButton.isClickable = !it
      layout.saveButton.isFocusable = !it
    }
  }

  private fun onSubmitClicked(view: View) {
    when {
      // Invalid input is only logged here, because canHandleEvent has already put the error on the
      // field.
      !canHandleEvent() -> Logger.e("input data is not valid")
      else -> {
        activity?.hideKeyboard()
        submitPinChange()
      }
    }
  }

  private fun submitPinChange() {
    viewModel.changePin(layout.oldPinCodeEditText.getText(), layout.newPinCodeEditText.getText())
  }

  companion object
}
