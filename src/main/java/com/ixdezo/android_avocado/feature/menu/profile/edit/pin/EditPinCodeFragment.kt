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

import extensions.hideKeyboard
import app.ui.ext.observeFragmentLiveData
import app.event.ResultEvent
import watchers.ClearErrorTextWatcher
import logging.Logger
import unnamed.fragmentBinding

class EditPinCodeFragment : Hilt_EditPinCodeFragment<EditPinCodeViewModel>() {

  override val layoutId: Int = R.layout.fragment_profile_edit_pincode
  override val viewModel: EditPinCodeViewModel by viewModels()

  private var layout: FragmentProfileEditPincodeBinding by fragmentBinding()

  override fun bindLayout(view: View) {
    layout = FragmentProfileEditPincodeBinding.bind(view)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableCancelDownload(false)
  }

  override fun adjustSoftInputResize() {
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  /**
   * secondInput holds the old PIN and firstInput the new one, matching the argument order in
   * submitPinChange.
   */
  override fun canHandleEvent(): Boolean {
    val binding = layout
    val oldPin = binding.secondInput.text.trim()
    val newPin = binding.firstInput.text.trim()
    if (oldPin.isBlank()) {
      binding.secondInput.error = getString(R.string.text_input_fill_in_all_required_fields)
      return false
    }
    if (newPin.isBlank()) {
      binding.firstInput.error = getString(R.string.text_input_fill_in_all_required_fields)
      return false
    }
    // Must match the LengthFilter of 4 in configurePinInput, otherwise no typed PIN could pass.
    if (newPin.length != 4) {
      binding.firstInput.error = getString(R.string.pin_length_error)
      return false
    }
    // Only blankness of the old PIN is checked here; a wrong old PIN comes back as
    // UserIncorrectPinCodeError.
    if (newPin == oldPin) {
      binding.firstInput.error = getString(R.string.new_pin_equals_old)
      return false
    }

    // Each early return sets one field's error; both are cleared only once every check passes.
    binding.secondInput.clearError()
    binding.firstInput.clearError()
    return true
  }

  override fun handleEvent(event: Any?) {
    when (event) {
      is ResultEvent.ChangeResultEvent -> showDialog(event.message)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()
    addTextWatchers()

    with(layout) {
      divider.setOnClickListener { onSubmitClicked(it) }

      configurePinInput(secondInput.editText)
      configurePinInput(firstInput.editText)

      root.enableClickOnTouch()
      buttonBar.toolbarView.enableClickOnTouch()

      firstInput.editText.setOnEditorActionListener { _, actionId: Int, event ->
        when {
          // && binds tighter than ||, so either an Enter key event or the Done action submits.
          event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE -> {
            submitPinChange()
          }
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        false
      }

      if (divider is ActionButton) {
        bindTo(
          divider as ActionButton,
          viewLifecycleOwner.lifecycle
        )
      }
    }
  }

  private fun setupToolbar() {
    layout.buttonBar.toolbarView.apply {
      setupWithNavController(findNavController())
      setTitle(R.string.change_pin_code)
    }
  }

  private fun configurePinInput(editText: EditText) {
    // Digits only, shown masked as a numeric password.
    editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
  }

  private fun addTextWatchers() {
    val binding = layout
    // Each watcher clears its own field's error as soon as its text changes.
    binding.secondInput.editText.addTextChangedListener(ClearErrorTextWatcher(binding.secondInput))
    binding.firstInput.editText.addTextChangedListener(ClearErrorTextWatcher(binding.firstInput))
  }

  override fun onInitialViewState(isProgress: Boolean) {
    super.onInitialViewState(isProgress)
    with(viewModel) {
      observeFragmentLiveData(loadingState) { onProgressStateChanged(it) }
      observeFragmentLiveData(events) { super.dispatchEvent(it) }
    }
  }

  /**
   * A wrong old PIN is shown on the old-PIN field; any other failure gets the generic popup.
   */
  override fun onFailure(failure: Failure) = when (failure) {
    is RemoteServerError.UserIncorrectPinCodeError -> {
      layout.secondInput.error = getString(R.string.error_incorrect_pin_code)
    }

    else -> showErrorPopupWithDefaults()
  }

  private fun onProgressStateChanged(isProgress: Boolean?) {
    // A null state is ignored. While loading, the submit view cannot be clicked or focused, so a
    // second request cannot start.
    isProgress?.let {
      layout.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
      layout.divider.isClickable = !it
      layout.divider.isFocusable = !it
    }
  }

  private fun onSubmitClicked(view: View) {
    when {
      !canHandleEvent() -> Logger.e("input data is not valid")
      else -> {
        activity?.let { hideKeyboard(it) }
        submitPinChange()
      }
    }
  }

  private fun submitPinChange() {
    viewModel.changePin(layout.secondInput.text, layout.firstInput.text)
  }

  companion object
}
