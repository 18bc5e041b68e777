package com.ixdezo.android_avocado.feature.menu.profile.edit.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.RegistrationData as UpdateUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.BaseFailureViewModel
import app.ui.ext.subscribeSafely
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Locale
import app.user.profile.UserManager
import rx.RxSubscriptions

class EditPersonalInfoViewModel(
    private val profileRepository: UserManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseFailureViewModel(baseViewModelArgsHolder), LifecycleObserver {

    private val userLiveData: LiveData<User> = profileRepository.observeUser()

    fun getUserLiveData(): LiveData<User> = userLiveData

    fun updateUserData(nickName: String, firstName: String, lastName: String, birthDate: String?, gender: Gender?) {
        // Without a current user nothing is sent and no progress is shown.
        profileRepository.currentUser()?.let { user ->
            val userToSave = user.copy(
                nickName = nickName,
                firstName = firstName,
                lastName = lastName,
                gender = gender,
                birthDate = birthDate
            )
            // The request sends a parsed Date, while userToSave keeps the raw birthDate string.
            val userData = createAdultUserData(nickName, firstName, lastName, birthDate, gender)

            RxSubscriptions.addTo(
                profileRepository.createAdultProfile(userData)
                    .P(qj.a_2.c())
                    .doOnSubscribe { showProgress() }
                    .doFinally { hideProgress() }
                    .subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = {
                            postMessageWithAction(it) { profileRepository.saveUser(userToSave, false) }
                        }
                    ),
                compositeDisposable
            )
        }
    }

    /**
     * Runs on ON_CREATE of whatever lifecycle this observer is added to. Each failure offers a
     * retry that calls this method again.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun fetchUserData() {
        RxSubscriptions.addTo(
            profileRepository.refreshUserData()
                .P(qj.a_2.c())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribeSafely(
                    onError = {
                        handleErrorWithRetry(it) { fetchUserData() }
                    }
                ),
            compositeDisposable
        )
    }

    private fun createAdultUserData(
        nickName: String,
        firstName: String,
        lastName: String,
        birthDate: String?,
        gender: Gender?
    ): UpdateUserData.Adult {
        // Expects "dd.MM.yyyy". For example, "05.03.1990" parses to 5 March 1990. A null or
        // unparsable string gives a null birthDate instead of an error. SimpleDateFormat is
        // lenient by default, so "31.02.2000" rolls over to 2 March 2000.
        val date = birthDate?.let { runCatching { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(it) }.getOrNull() }

        return UpdateUserData.Adult(
            nickname = nickName,
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            birthDate = date
        )
    }
}
