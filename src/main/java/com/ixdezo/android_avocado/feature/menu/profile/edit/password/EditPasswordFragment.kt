/*
 * Lets the user change their password: the old and new password fields feed the view model, and
 * the fragment shows its loading state, field errors, toasts and events. onCreateView stores the
 * view binding in layout, which is cleared automatically, so every setup step in onViewCreated and
 * every observer relies on that binding existing first. Save clicks and the keyboard Done action
 * go to the same submit path. A separate tap on the forgot-password view asks the view model for
 * the profile, and the ForgotPasswordEvent that comes back opens password restore.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.authevent.AuthEvent
import app.event.ResultEvent
import app.ui.showSnackBar
import app.ui.ext.observeFragmentLiveData
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileEditPasswordBinding
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreFragment
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreFragmentArgs
import com.ixdezo.android_avocado.feature.auth.view.ActionButton
import com.ixdezo.android_avocado.feature.auth.view.ActionButtonState
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.utils.EditPasswordErrors
import com.ixdezo.android_avocado.helpers.extention.enableClickOnTouch
import com.ixdezo.android_avocado.helpers.extention.observeFlowStarted
import com.ixdezo.android_avocado.util.findInsetsProvider
import com.ixdezo.android_avocado.util.isTablet
import androidx.navigation.ui.setupWithNavController
import navigation.navigateWithDirections
import com.ixdezo.android.core.navigation.ActionEvent
import unnamed.autoCleared
import watcher.ClearErrorTextWatcher

class EditPasswordFragment : Hilt_EditPasswordFragment<EditPasswordViewModel>() {

    override val layoutResId: Int = R.layout.fragment_profile_edit_password

    override val viewModel: EditPasswordViewModel by viewModels()

    /**
     * Use this binding only between onCreateView and the view's destruction; it is assigned once
     * per created view.
     */
    private var layout: FragmentProfileEditPasswordBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom navigation is hidden from creation, before any view exists.
        setBottomNavVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentProfileEditPasswordBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupPasswordFields()
        setupSaveButton()
        setupSubmitListener()
        adjustSoftInputResize()
        // Taps on the root view are enabled through the helper, as they are on the toolbar.
        layout.root.enableClickOnTouch()
    }

    override fun adjustSoftInputResize() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * All observers are tied to the view lifecycle, so they are registered again each time the
     * view is recreated.
     */
    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)

        observeFragmentLiveData(viewModel.loadingState, ::onProgressStateChanged)

        // A null message is skipped, so only real ActionEvents reach handleViewState.
        observeFragmentLiveData(viewModel.messageData) { it?.let(::handleViewState) }

        viewModel.events.observeFlowStarted(viewLifecycleOwner) { handleEvent(it) }
    }

    private fun setupToolbar() {
        with(layout.toolbarBinding.toolbar) {
            setupWithNavController(findNavController())
            setTitle(R.string.partner_settings)
            enableClickOnTouch()
        }
    }

    private fun setupSubmitListener() {
        // This tap does not submit the form; it requests the user profile so the view model can
        // emit ForgotPasswordEvent with the login.
        layout.forgetPasswordView.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(v: View) {
        viewModel.getUserProfile()
    }

    private fun setupPasswordFields() {
        layout.newPasswordEditText.setHelperText(resources.getString(R.string.helper_text))
        layout.newPasswordEditText.editText.addTextChangedListener(ClearErrorTextWatcher(layout.newPasswordEditText))
        layout.oldPasswordEditText.editText.addTextChangedListener(ClearErrorTextWatcher(layout.oldPasswordEditText))

        layout.newPasswordEditText.editText.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // Either a hardware Enter key event or the IME Done action submits the two
                    // fields.
                    if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                        submitPasswordChange()
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling of the IME action still runs after the submit.
                    return false
                }
            }
        )
    }

    private fun handleViewState(event: ActionEvent) {
        when (event) {
            is ResultEvent.ErrorEvent -> event.failure?.let { onFailure(it) }
            else -> handleOtherState(event)
        }
    }

    private fun handleOtherState(event: ActionEvent) {
        // Only ChangeResultEvent produces a toast; any other non-error event is ignored.
        if (event is ResultEvent.ChangeResultEvent) {
            showToast(event.message)
        }
    }

    private fun handleEvent(event: AuthEvent) {
        when (event) {
            is AuthEvent.PasswordChangedSuccessEvent -> {
                requireActivity().showSnackBar(
                    R.string.password_changed_success,
                    R.string.password_changed_success
                )
                // After success the fragment leaves itself by popping the back stack.
                findNavController().popBackStack()
            }

            is AuthEvent.ForgotPasswordEvent -> {
                // An empty login means no restore screen is opened at all.
                if (event.login.isNotEmpty()) navigateToPasswordRestore(event)
            }

            is AuthEvent.HideKeyboardEvent -> dismissActivityCallback()
        }
    }

    private fun navigateToPasswordRestore(event: AuthEvent.ForgotPasswordEvent) {
        val bundle = PasswordRestoreFragmentArgs.PasswordRestoreFragmentArgsBuilder(event.login)
            .build().toBundle()
        // On tablets restore opens as a dialog on the activity's fragment manager and carries the
        // same bundle arguments; on phones it is a navigation action that takes the login
        // directly.
        if (isTablet()) {
            // Errors while showing the dialog are ignored
            runCatching {
                PasswordRestoreFragment().apply { arguments = bundle }
                    .show(requireActivity().supportFragmentManager, null)
            }
            return
        }
        EditPasswordFragmentDirections.actionEditPasswordFragmentToPasswordRestoreFragment(event.login)
            .let { navigateWithDirections(it) }
    }

    private fun onProgressStateChanged(isShowProgress: Boolean?) {
        // A null state changes nothing. For true the progress bar shows and the save button stops
        // taking clicks and focus; false reverses both.
        isShowProgress?.let {
            layout.progressBarBinding.root.setVisibleOrGone(it)
            layout.saveButton.isClickable = !it
            layout.saveButton.isFocusable = !it
        }
    }

    private fun submitPasswordChange() {
        // The raw text of both fields goes to the view model, which validates it and reports
        // problems back through onFailure.
        viewModel.changePassword(
            layout.oldPasswordEditText.getText(),
            layout.newPasswordEditText.getText()
        )
    }

    override fun onFailure(failure: Failure) {
        // Local validation errors show their own message resource. The server length error reuses
        // the helper text, bad credentials mark the old field, and a too-similar new password
        // marks the new field. Every other failure becomes a short generic toast.
        when (failure) {
            is EditPasswordErrors.OldPasswordEmptyError ->
                layout.oldPasswordEditText.showError(resources.getString(failure.getErrorMessage()))

            is EditPasswordErrors.NewPasswordEmptyError ->
                layout.newPasswordEditText.showError(resources.getString(failure.getErrorMessage()))

            is EditPasswordErrors.NewPasswordSizeError ->
                layout.newPasswordEditText.showError(resources.getString(failure.getErrorMessage()))

            is RemoteServerError.UserPasswordLengthError ->
                layout.newPasswordEditText.showError(resources.getString(R.string.helper_text))

            is LoginError.InvalidCredentialsError ->
                layout.oldPasswordEditText.showError(resources.getString(R.string.e002_cap_pass))

            is RemoteServerError.UserSimilarPasswordsError ->
                layout.newPasswordEditText.showError(resources.getString(R.string.password_change_error))

            else -> Toast.makeText(requireContext(), resources.getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupSaveButton() {
        with(layout.saveButton) {
            // If no insets provider is found, the button keeps its current state. Otherwise it
            // follows the IME inset while the lifecycle is at least RESUMED.
            findInsetsProvider()?.bindToLifecycle(lifecycle, Lifecycle.State.RESUMED, WindowInsetsCompat.Type.ime()) {
                updateButtonState(this, it)
            }
            setOnClickListener { onSaveClick(it) }
        }
    }

    private fun updateButtonState(button: ActionButton, isExpanded: Boolean) {
        // A true flag gives the full-width state and false the wrap-content state.
        button.setState(
            if (isExpanded) ActionButtonState.FullWidthState()
            else ActionButtonState.WrapContentState()
        )
    }

    private fun onSaveClick(view: View) {
        // A save click runs the same submission as the keyboard Done action.
        submitPasswordChange()
    }
}
