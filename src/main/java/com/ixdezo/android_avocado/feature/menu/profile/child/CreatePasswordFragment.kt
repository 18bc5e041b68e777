/*
 * Runs a password-creation screen for a profile. It binds the inflated view, wires two password
 * inputs, two switches, a save button and a skip button, and passes the entered values to
 * CreatePasswordViewModel. When hasNonOtpUser() is true, the entry field is removed from the
 * screen, the confirmation field is hidden, an explanation is shown, and local validation is
 * bypassed. Save and the keyboard Enter or Done action both go through canHandleEvent() before
 * submitPassword(). Results come back through the view model's progressState and events, which are
 * observed in onInitialViewState. A flow event opens either child user settings or the home
 * screen, and failures become field errors or a popup.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileCreatePasswordBinding
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.profile.ProfileEventFragment
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import unnamed.autoCleared
import app.event.ResultEvent
import app.ui.ext.gone
import app.ui.ext.hide
import app.ui.ext.hideKeyboard
import app.ui.ext.observeFragmentLiveData
import app.ui.ext.show
import app.profile.model.AdultDialogAction
import app.profile.model.ChildPasswordEditedState
import logging.Logger2
import watcher.ClearErrorTextWatcher

/**
 * Screen for creating a profile password.
 */
@Suppress("TooManyFunctions")
abstract class CreatePasswordFragment :
    ProfileEventFragment<CreatePasswordViewModel>() {

    override val layoutResId: Int = R.layout.fragment_profile_create_password
    override val viewModel: CreatePasswordViewModel by viewModels()

    /**
     * Assigned in onContentViewInflated, so that call must come before any method here reads the
     * binding.
     */
    private var layout: FragmentProfileCreatePasswordBinding by autoCleared()

    private fun setupInputWatchers() = with(layout) {
        // For users where hasNonOtpUser() is true, the password fields are not used, and
        // canHandleEvent returns true without checking them.
        if (viewModel.hasNonOtpUser()) {
            enterPasswordInput.gone()
            confirmPasswordInput.hide()
            askPasswordExplanation.show()
        }
        // Each ClearErrorTextWatcher is given the input it watches, so editing a field acts on
        // that same field's error shown by canHandleEvent or handleFailure.
        enterPasswordInput.editText.addTextChangedListener(ClearErrorTextWatcher(enterPasswordInput))
        confirmPasswordInput.editText.addTextChangedListener(ClearErrorTextWatcher(confirmPasswordInput))
    }

    private fun observeViewModel() = with(layout) {
        viewModel.adminPasswordRequired.observe(viewLifecycleOwner) { checked ->
            onProfileEnterSwitch.isChecked = checked
        }
        viewModel.purchasePasswordRequired.observe(viewLifecycleOwner) { checked ->
            onPurchaseSwitch.isChecked = checked
        }
        // Observers are attached first, so the loaded settings reach the switches.
        // adminPasswordRequired drives onProfileEnterSwitch (sent as serviceAccountMode) and
        // purchasePasswordRequired drives onPurchaseSwitch (sent as autologinMode).
        viewModel.loadProfileSettings()
    }

    private fun setupToolbar() {
        layout.toolbarBinding.toolbar.setupWithNavController(findNavController())
        // Only AdultDialogAction and ChildPasswordEditedState have a title resource; any other
        // flow type passes -1.
        layout.toolbarBinding.toolbar.setTitle(
            when (viewModel.getFlowType()) {
                AdultDialogAction -> R.string.profile_dialog_ask_for_password_adult_title
                ChildPasswordEditedState -> R.string.profile_dialog_password_changed_title
                else -> -1
            }
        )
    }

    private fun setupViews() {
        with(layout) {
            setupToolbar()
            setupInputWatchers()
            observeViewModel()

            saveButton.setOnClickListener { onNextClicked(it) }
            stepSkipButton.setOnClickListener { onSkipClicked(it) }

            toolbarBinding.toolbar.enableClickOnTouch()
            root.enableClickOnTouch()

            // Enter or Done submits only after canHandleEvent passes. Unlike the save button, it
            // does not hide the keyboard. Returning false leaves the action unconsumed, so the
            // editor's default handling still runs.
            confirmPasswordInput.editText.setOnEditorActionListener { _, actionId, keyEvent ->
                if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) ||
                    (actionId == EditorInfo.IME_ACTION_DONE)
                ) {
                    if (canHandleEvent()) {
                        submitPassword()
                    }
                }
                false
            }
        }

        // Skip is shown only for AdultDialogAction. For flow types other than the two listed, its
        // visibility stays as the layout sets it.
        when (viewModel.getFlowType()) {
            AdultDialogAction -> setSkipButtonVisible(true)
            ChildPasswordEditedState -> setSkipButtonVisible(false)
            else -> Unit
        }
    }

    private fun onNextClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        if (canHandleEvent()) {
            activity?.hideKeyboard()
            submitPassword()
        } else {
            Logger2.error("input data is not valid")
        }
    }

    private fun onSkipClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Skipping sends no password; only refreshChildUser() is called.
        viewModel.refreshChildUser()
    }

    private fun navigateToMain() {
        // Builds a pending intent that opens MainActivity at mobileHomeFragment in avocado_graph
        // with default HomeFragmentArgs, then sends it, instead of navigating with this fragment's
        // controller.
        val deepLink = NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.avocado_graph)
            .setDestination(R.id.mobileHomeFragment)
            .setArguments(HomeFragmentArgs.Builder().build().toBundle())
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()

        deepLink.send()
    }

    // Blocks the next button while a request is in progress.
    private fun onProgressStateChanged(isBusy: Boolean?) {
        // A null value changes nothing. True makes the save button neither clickable nor
        // focusable, and false restores both.
        isBusy?.let {
            layout.saveButton.isClickable = !it
            layout.saveButton.isFocusable = !it
        }
    }

    // The skip button is shown or taken off screen according to the flag.
    private fun setSkipButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            layout.stepSkipButton.show()
        } else {
            layout.stepSkipButton.gone()
        }
    }

    private fun submitPassword() = with(viewModel) {
        // Sends the raw getText() values, not the trimmed strings checked in canHandleEvent,
        // together with the current states of both switches.
        submitPassword(
            password = layout.enterPasswordInput.getText(),
            repeatPassword = layout.confirmPasswordInput.getText(),
            serviceAccountMode = layout.onProfileEnterSwitch.isChecked,
            autologinMode = layout.onPurchaseSwitch.isChecked
        )
    }

    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun canHandleEvent(): Boolean {
        // With the inputs off screen there is nothing to validate.
        if (viewModel.hasNonOtpUser()) {
            return true
        }
        with(layout) {
            // Both values are trimmed first, so whitespace-only input counts as empty and "abc "
            // matches "abc". Checks stop at the first failure in this order: empty entry, empty
            // confirmation, mismatch (marked on both fields). Only a full pass clears both errors.
            val password = enterPasswordInput.getText().trim().toString()
            val authToken = confirmPasswordInput.getText().trim().toString()

            if (password.isBlank()) {
                enterPasswordInput.showError(getString(R.string.error_field_required))
                return false
            }

            if (authToken.isBlank()) {
                confirmPasswordInput.showError(getString(R.string.error_field_required))
                return false
            }

            if (password != authToken) {
                enterPasswordInput.showError(getString(R.string.auth_error_passwords_do_not_match))
                confirmPasswordInput.showError(getString(R.string.auth_error_passwords_do_not_match))
                return false
            }
            enterPasswordInput.clearError()
            confirmPasswordInput.clearError()
        }
        return true
    }

    override fun handleEvent(event: Any?) {
        // Events of any other type are ignored.
        if (event is ResultEvent.ChangeResultEvent) {
            showToast(event.message)
        } else if (event is CreateProfileFragment.ProfileFlowEvent) {
            val flowType = event.flowType
            // A non-null flow type leads to child user settings; a null one leaves for the home
            // screen through navigateToMain.
            if (flowType != null) {
                // If navigation throws, for example because the current destination has no such
                // action, the error is logged instead of crashing the screen.
                runCatching { findNavController().navigate(R.id.action_global_childUserSettingsFragment) }.onFailure {
                    Logger2.error("Navigation cannot be performed due to $it")
                }

            } else {
                navigateToMain()
            }
        }
    }

    override fun onContentViewInflated(view: View) {
        layout = FragmentProfileCreatePasswordBinding.bind(view)
    }

    override fun handleFailure(failure: Failure?) {
        // A server-side mismatch is shown on the entry field, and a length error on the
        // confirmation field. Any other failure, including null, falls through to
        // showErrorPopup().
        when (failure) {
            is RemoteServerError.UserPasswordsDoNotMatchError -> layout.enterPasswordInput.showError(
                getString(R.string.auth_error_passwords_do_not_match)
            )

            is RemoteServerError.UserPasswordLengthError -> layout.confirmPasswordInput.showError(
                getString(R.string.auth_error_password_size_limit)
            )

            else -> showErrorPopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No options menu is shown for this screen.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)
        with(viewModel) {
            // Progress and events are observed here rather than in setupViews. Both handlers read
            // layout, so the binding must already be assigned.
            observeFragmentLiveData(progressState, ::onProgressStateChanged)
            observeFragmentLiveData(events, ::handleEvent)
        }
    }
}
