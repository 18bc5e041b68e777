/*
 * Backs a screen that sets or resets a child profile's password, reading the child id and an edit
 * flag from the navigation arguments held in the SavedStateHandle. Submitting compares the two
 * entries locally and posts a mismatch failure instead of calling the use case; otherwise it sends
 * the new password, and success posts EmptyCallback to messageData. Reset switches to the child
 * profile through the use case. Each remote call passes its errors to the base retry handler with
 * a lambda that repeats the same call.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.BaseFailureViewModel
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCase
import app.event.ResultEvent.EmptyCallback
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.profile.model.ChildPasswordEditedState
import app.profile.model.ChildPasswordRemovedState
import app.profile.model.ChildPasswordState

class EditChildPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val useCase: ChildProfileEditPasswordUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseFailureViewModel(baseViewModelArgsHolder) {
    private val args: EditProfilePasswordFragmentArgs =
        EditProfilePasswordFragmentArgs.fromSavedStateHandle(savedStateHandle)

    fun getChildUserId(): String = args.childUserId

    /**
     * Recomputed on every read from the edit flag: true gives ChildPasswordRemovedState, false
     * gives ChildPasswordEditedState.
     */
    val passwordState: ChildPasswordState
        get() = if (args.isEditProfile) ChildPasswordRemovedState else ChildPasswordEditedState

    /**
     * Nothing reaches the use case when the entries differ. The comparison is exact, so a
     * difference in letter case or spacing counts as a mismatch.
     */
    fun submitPasswordChange(password: String, confirmPassword: String) {
        if (passwordsMatch(password, confirmPassword)) {
            updatePassword(password)
        }
    }

    /**
     * Runs entirely on io; results go out through postValue, so they can be sent from that thread.
     */
    fun resetChildPassword() {
        val disposable = useCase.switchProfile(getChildUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { isUpdateSuccess -> onPasswordUpdated(isUpdateSuccess) },
                { error -> onUpdateError(error) }
            )
        disposable.addTo(disposables)
    }

    private fun onUpdateError(error: Throwable) {
        handleErrorWithRetry(error) { retryPasswordUpdate() }
    }

    private fun retryPasswordUpdate() = resetChildPassword()

    /**
     * Posting UserPasswordsDoNotMatchError to failureEvent happens here as a side effect, so
     * callers need only the returned flag.
     */
    private fun passwordsMatch(password: String, passwordConfirmation: String): Boolean {
        val passwordsAreSame = password == passwordConfirmation
        if (passwordsAreSame.not()) {
            failureEvent.postValue(RemoteServerError.UserPasswordsDoNotMatchError())
        }
        return passwordsAreSame
    }

    private fun updatePassword(password: String) {
        val disposable = useCase.changePassword(password)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { onPasswordUpdateComplete() },
                { error -> onChangeError(password, error) }
            )
        disposable.addTo(disposables)
    }

    /**
     * The retry reuses the captured password, so the user is not asked to enter it again.
     */
    private fun onChangeError(password: String, error: Throwable) {
        handleErrorWithRetry(error) { retryPasswordChange(password) }
    }

    private fun retryPasswordChange(password: String) = updatePassword(password)

    private fun onPasswordUpdateComplete() {
        messageData.postValue(EmptyCallback)
    }

    /**
     * A false result only writes a warning log; the screen gets neither a message nor a failure
     * event.
     */
    private fun onPasswordUpdated(isUpdateSuccess: Boolean) {
        if (isUpdateSuccess) {
            messageData.postValue(EmptyCallback)
        } else {
            Timber.w("update of password for user failed")
        }
    }
}
