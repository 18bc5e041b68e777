package com.ixdezo.android_avocado.feature.menu.profile.edit.password

import androidx.lifecycle.viewModelScope
import app.authevent.AuthEvent
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.BaseFailureViewModel
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.utils.EditPasswordErrors
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.utils.isNotError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import userpassword.AdminPasswordInteractor
import app.user.profile.UserManager

class EditPasswordViewModel(
    private val profileRepository: UserManager,
    private val userPasswordRepository: AdminPasswordInteractor,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseFailureViewModel(baseViewModelArgsHolder) {

    /**
     * No replay, so an event emitted while nothing collects is dropped rather than kept for a
     * later collector.
     */
    private val _events = MutableSharedFlow<AuthEvent>()
    val events = _events.asSharedFlow()

    fun getUserProfile() {
        profileRepository.refreshUserData()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ userProfile ->
                viewModelScope.launch {
                    // A missing profile or nickname yields an empty nickname, and the event is
                    // still emitted.
                    val nickname = userProfile?.nickname.orEmpty()
                    _events.emit(AuthEvent.ForgotPasswordEvent(nickname))
                }
            }, { handleError(it) })
    }

    fun confirmNewPassword(newPassword: String, onSuccessAction: () -> Unit) {
        userPasswordRepository.setNewPassword(newPassword)
            .subscribeOn(qj.a_2.c())
            .observeOn(gj.a_2.a())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .andThen(markPasswordSet())
            .subscribe({
                // Reached only after the password is saved and the user is marked; a failure in
                // either step goes to handleError instead.
                postMessageWithAction(true, onSuccessAction)
            }, { handleError(it) })
            .also { pj.a_2.a(it, disposables) }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        val validationOldPassword = validateOldPassword(oldPassword)
        val validationNewPassword = validateNewPassword(newPassword)

        // The old password is checked first, so only one error is reported and an old-password
        // error wins over a new-password one.
        if (validationOldPassword.isNotError()) {
            if (validationNewPassword.isNotError()) {
                updatePassword(oldPassword, newPassword)
            } else {
                handleError(validationNewPassword)
            }
        } else {
            handleError(validationOldPassword)
        }
    }

    private fun updatePassword(oldPassword: String, newPassword: String) {
        userPasswordRepository.changePassword(oldPassword, newPassword)
            .subscribeOn(qj.a_2.c())
            .observeOn(gj.a_2.a())
            .doOnSubscribe {
                viewModelScope.launch { _events.emit(AuthEvent.HideKeyboardEvent) }
                showProgress()
            }
            .doFinally { hideProgress() }
            .subscribe({
                viewModelScope.launch { _events.emit(AuthEvent.PasswordChangedSuccessEvent) }
            }, { handleError(it) })
            .also { pj.a_2.a(it, disposables) }
    }

    // Marks the stored current user as having a password once the new one is saved.
    private fun markPasswordSet(): ej.e_2 {
        return ej.a_2.o {
            // With no current user nothing is marked, yet the step still completes and the success
            // message is shown.
            profileRepository.getCurrentUser()?.let {
                it.hasPassword = true
                profileRepository.updateUser(it, false)
            }
        }
    }

    private fun validateNewPassword(newPassword: String): EditPasswordErrors {
        return when {
            // Blank is checked before length, so "      " reports the empty error, not the size
            // error.
            newPassword.isBlank() -> EditPasswordErrors.NewPasswordEmptyError
            // Length counts every character; "abc12" (5) fails, "abc123" (6) passes.
            newPassword.length < DEFAULT_SIZE -> EditPasswordErrors.NewPasswordSizeError
            else -> EditPasswordErrors.NotError
        }
    }

    private fun validateOldPassword(oldPassword: String): EditPasswordErrors {
        return if (oldPassword.isBlank()) {
            EditPasswordErrors.OldPasswordEmptyError
        } else {
            EditPasswordErrors.NotError
        }
    }

    companion object {
        /**
         * Minimum length for a new password.
         */
        private const val DEFAULT_SIZE = 6
    }
}
