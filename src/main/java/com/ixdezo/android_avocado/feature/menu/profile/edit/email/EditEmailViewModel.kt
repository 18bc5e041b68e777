/*
 * Exposes the stored user's email and sends a new email through the profile repository's
 * recoverPasswordByEmail request on the IO scheduler. A true or false response goes to
 * postMessageWithAction, whose action writes the email into the local user. An error goes to
 * handleErrorWithRetry, whose retry runs the same request again with the same email.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.BaseFailureViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class EditEmailViewModel(
    private val profileRepository: ProfileRepository,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseFailureViewModel(baseViewModelArgsHolder) {
    /**
     * A null user maps to a null email.
     */
    val emailLiveData: LiveData<String?> = profileRepository.getUserLiveData().map { extractEmail(it) }

    fun updateEmail(email: String) {
        val singleRequest = profileRepository.recoverPasswordByEmail(email)
        val subscription = singleRequest.subscribeOn(Schedulers.io())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ onEmailValidated(email, it) }, { onUpdateError(email, it) })
        // Adding it to disposables ties the request to the view model's lifetime.
        subscription.addTo(disposables)
    }

    private fun onEmailValidated(email: String, response: Boolean) {
        postMessageWithAction(response) {
            updateUserEmail(email)
        }
    }

    private fun onUpdateError(email: String, error: Throwable) {
        handleErrorWithRetry(error) {
            retryEmailUpdate(email)
        }
    }

    private fun retryEmailUpdate(email: String) {
        updateEmail(email)
    }

    private fun updateUserEmail(email: String) {
        val user = profileRepository.getUser()
        // With no stored user, nothing is written.
        user?.let {
            user.email = email
            profileRepository.updateUser(user, false)
        }
    }

    private fun extractEmail(profile: User?): String? {
        return profile?.email
    }
}
