/*
 * Handles the password screens: it loads the account nickname for a forgotten-password flow, sets
 * a new admin password, and changes an existing password after checking both values locally. Each
 * Rx chain subscribes on the io scheduler, sends failures to handleError and adds its subscription
 * to disposables so it is released with the view model. One-off screen signals go out through the
 * events flow and are emitted inside viewModelScope because Rx callbacks cannot suspend.
 */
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
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import password.AdminPasswordInteractor
import com.ixdezo.android.domain.repository.profile.ProfileRepository

class EditPasswordViewModel(
    private val profileRepository: ProfileRepository,
    private val userPasswordRepository: AdminPasswordInteractor,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseFailureViewModel(baseViewModelArgsHolder) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the screen
     * must be collecting before it triggers these calls.
     */
    private val _events = MutableSharedFlow<AuthEvent>()
    val events = _events.asSharedFlow()

    fun getUserProfile() {
        profileRepository.getAccountInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ userProfile ->
                viewModelScope.launch {
                    // A null profile or a null nickname gives an empty nickname instead of
                    // failing.
                    val nickname = userProfile?.nickname.orEmpty()
                    _events.emit(AuthEvent.ForgotPasswordEvent(nickname))
                }
            }, { handleError(it) })
            .also { it.addTo(disposables) }
    }

    fun confirmNewPassword(newPassword: String, onSuccessAction: () -> Unit) {
        userPasswordRepository.changeAdminPassword(newPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .andThen(markPasswordSet())
            .subscribe({
                // The success message and its action come only after both the password change and
                // the local update have finished.
                postMessageWithAction(true, onSuccessAction)
            }, { handleError(it) })
            .also { it.addTo(disposables) }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        // Both checks run first, but the old password's error wins: an empty old password with the
        // new password "abc" reports only OldPasswordEmptyError.
        val validationOldPassword = validateOldPassword(oldPassword)
        val validationNewPassword = validateNewPassword(newPassword)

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
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The keyboard is hidden as the request starts, before progress is shown.
                viewModelScope.launch { _events.emit(AuthEvent.HideKeyboardEvent) }
                showProgress()
            }
            .doFinally { hideProgress() }
            .subscribe({
                viewModelScope.launch { _events.emit(AuthEvent.PasswordChangedSuccessEvent) }
            }, { handleError(it) })
            .also { it.addTo(disposables) }
    }

    // Marks the stored current user as having a password once the new one is saved.
    private fun markPasswordSet(): CompletableSource {
        // fromAction defers the work to subscription time; if no user is stored, nothing is
        // updated and the step still completes.
        return Completable.fromAction {
            profileRepository.getUser()?.let {
                it.hasPassword = true
                profileRepository.updateUser(it, false)
            }
        }
    }

    private fun validateNewPassword(newPassword: String): EditPasswordErrors {
        return when {
            // Blank is checked before length, so "   " gives the empty error, not the size error.
            newPassword.isBlank() -> EditPasswordErrors.NewPasswordEmptyError
            // With a minimum of 6, "abcde" (5 characters) fails and "abcdef" passes.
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
        private const val DEFAULT_SIZE = 6
    }
}
