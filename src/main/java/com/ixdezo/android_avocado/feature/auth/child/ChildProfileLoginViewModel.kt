/*
 * Reads a profile's first name from the repository on the calling thread. Also runs the profile
 * switch as an Rx stream on the IO scheduler, using the base view model's progress and error
 * handling.
 */
package com.ixdezo.android_avocado.feature.auth.child

import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Signs in to a password-protected profile of the household: the profile switch takes the profile
 * id with the password typed on the screen.
 */
class ChildProfileLoginViewModel(
    private val profileRepository: ProfileRepository,
    private val profileSwitchUseCase: ProfileSwitchUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    fun getProfileName(childUserId: String): String =
        profileRepository.getUserById(childUserId).firstName.orEmpty()

    fun login(childUserId: String, password: String) {
        // Progress shows on subscribe and hides in doFinally, so it clears after success, error or
        // disposal. A failure goes to handleErrorWithRetry with a retry that calls login again
        // with the same id and password. The subscription is kept in disposables.
        profileSwitchUseCase.execute(childUserId, password)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({}, { error -> handleErrorWithRetry(error) { login(childUserId, password) } })
            .addTo(disposables)
    }
}
