/*
 * Backs the personal-info edit screen. It exposes the repository's user LiveData, loads account
 * info when an observed lifecycle reaches ON_CREATE, and sends edited profile fields to the
 * server. Both requests run on the io scheduler, show progress while running and are added to the
 * base class's disposables.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.BaseFailureViewModel
import app.ui.ext.subscribeSafely
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import rx.RxSubscriptions

class EditPersonalInfoViewModel(
    private val profileRepository: ProfileRepository,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseFailureViewModel(baseViewModelArgsHolder), LifecycleObserver {

    /**
     * Read once at construction, so every getUserLiveData call returns this same LiveData
     * instance.
     */
    private val userLiveData: LiveData<User> = profileRepository.getUserLiveData()

    fun getUserLiveData(): LiveData<User> = userLiveData

    fun updateUserData(nickName: String, firstName: String, lastName: String, birthDate: String?, gender: Gender?) {
        // The edited user is a copy of the repository's current user; if there is none, nothing is
        // sent and no progress or error is shown.
        profileRepository.getUser()?.let { user ->
            val userToSave = user.copy(
                nickname = nickName,
                firstName = firstName,
                lastName = lastName,
                gender = gender,
                birthDate = birthDate
            )
            RxSubscriptions.addTo(
                profileRepository.updateUserProfile(userToSave)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { showProgress() }
                    .doFinally { hideProgress() }
                    .subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = {
                            postMessageWithAction(it) { profileRepository.updateUser(userToSave, false) }
                        }
                    ),
                disposables
            )
        }
    }

    /**
     * Runs only while this object is registered as a lifecycle observer. On failure, the retry
     * calls this method again, which adds a new subscription to disposables.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun fetchUserData() {
        RxSubscriptions.addTo(
            profileRepository.getAccountInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribeSafely {
                    handleErrorWithRetry(it) { fetchUserData() }
                },
            disposables
        )
    }
}
