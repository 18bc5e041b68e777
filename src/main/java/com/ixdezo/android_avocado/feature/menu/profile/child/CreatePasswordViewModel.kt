/*
 * Runs the password step of creating or editing a profile: it stores the flow mode and the child
 * data, saves a password when the signed-in user is an OTP user or there is none, writes the two
 * password settings and then continues the flow. submitPassword chains save, toggle update and
 * settings update on an io thread and on success calls refreshChildUser, which either emits an
 * event for the edit flow or creates the profile, logs its type and switches to it. setScreenMode
 * and setChildUser should run before submitPassword, since refreshChildUser stops without a child
 * and passwordOwnerId depends on the mode. All three subscriptions are added to disposables.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profile.model.AdultDialogAction
import app.profile.model.ChildPasswordEditedState
import app.profile.model.ChildPasswordState
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.events.SingleLiveEvent

/**
 * An Adult switches with its password, with null becoming an empty string; a Kids profile always
 * switches with an empty string.
 */
private fun RegistrationData.passwordOf(): String = when (this) {
    is RegistrationData.Adult -> password.orEmpty()
    is RegistrationData.Kids -> ""
}

/**
 * The password step of the profile flow: the main (admin) password before a kids profile is
 * created ([AdultDialogAction]) or a new password for a child ([ChildPasswordEditedState]), with the
 * admin-switch and purchase password settings.
 */
class CreatePasswordViewModel(
    private val profileRepository: ProfileRepository,
    private val profileSwitchUseCase: ProfileSwitchUseCase,
    private val childProfileCreationUseCase: ChildProfileCreationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val passwordSettingsUseCase: ProfileEditPasswordSettingsUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    val progressState: LiveData<Boolean?> get() = loadingState
    /**
     * Receives a ProfileFlowEvent when refreshChildUser succeeds, carrying the mode for an edit or
     * null after creation.
     */
    val events = SingleLiveEvent<Any>()
    /**
     * This and purchasePasswordRequired stay unset until loadProfileSettings succeeds.
     */
    val adminPasswordRequired = MutableLiveData<Boolean>()
    val purchasePasswordRequired = MutableLiveData<Boolean>()

    /**
     * Only ChildPasswordEditedState is tested; null or any other mode takes the create-and-switch
     * path.
     */
    private var flowType: ChildPasswordState? = null
    /**
     * While null, refreshChildUser returns without doing anything.
     */
    private var childUser: RegistrationData? = null

    fun setScreenMode(mode: ChildPasswordState) {
        flowType = mode
    }

    fun getFlowType(): ChildPasswordState? = flowType

    fun setChildUser(user: RegistrationData) {
        childUser = user
    }

    /** A user signed in over the fixed line keeps the account password; no user counts as OTP. */
    fun hasNonOtpUser(): Boolean = profileRepository.getUser()?.let { !it.isOtpAuth } ?: false

    /**
     * A failure goes to handleError with no retry and leaves both settings LiveData unchanged.
     */
    fun loadProfileSettings() {
        passwordSettingsUseCase.getPasswordSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ settings ->
                adminPasswordRequired.value = settings.requestPasswordOnSwitchToAdmin
                purchasePasswordRequired.value = settings.requestPasswordOnPurchase
            }, ::handleError)
            .addTo(disposables)
    }

    fun submitPassword(
        password: CharSequence,
        repeatPassword: CharSequence,
        serviceAccountMode: Boolean,
        autologinMode: Boolean
    ) {
        // A non-OTP user keeps the account password, so nothing is reset; otherwise the password
        // is reset for passwordOwnerId.
        val savePassword = if (hasNonOtpUser()) {
            Completable.complete()
        } else {
            // ignoreElement keeps only completion or error, so the reset can chain with andThen.
            profileRepository.resetPassword(passwordOwnerId(), password.toString()).ignoreElement()
        }
        // The steps run in order, and any failure skips the rest and refreshChildUser.
        savePassword
            .andThen(passwordSettingsUseCase.updatePasswordToggle(serviceAccountMode))
            .andThen(passwordSettingsUseCase.updatePasswordSettings(autologinMode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe(::refreshChildUser) { error ->
                handleErrorWithRetry(error) {
                    // A retry reruns the whole chain with the same arguments, including the
                    // password reset.
                    submitPassword(password, repeatPassword, serviceAccountMode, autologinMode)
                }
            }
            .addTo(disposables)
    }

    /**
     * Goes on with the child: after the main password a new profile is created and switched to;
     * a child whose password was set goes back to its settings.
     */
    fun refreshChildUser() {
        val data = childUser ?: return
        // The edit flow creates nothing; the screen gets back the mode and the same data.
        if (flowType == ChildPasswordEditedState) {
            events.value = CreateProfileFragment.ProfileFlowEvent(flowType, data)
            return
        }
        childProfileCreationUseCase.createProfile(data)
            .flatMap { user ->
                analyticsManager.logUserType(user.userType)
                // The switch uses the id of the newly created user; for example, an Adult with a
                // null password switches with an empty string.
                profileSwitchUseCase.execute(user.id, data.passwordOf())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ events.value = CreateProfileFragment.ProfileFlowEvent(null, data) }) { error ->
                handleErrorWithRetry(error, ::refreshChildUser)
            }
            .addTo(disposables)
    }

    /**
     * In the edit flow the id comes from the child data, whichever subtype it is; otherwise it is
     * the signed-in user's id, and a missing id becomes an empty string.
     */
    private fun passwordOwnerId(): String =
        if (flowType == ChildPasswordEditedState) {
            (childUser as? RegistrationData.Kids)?.id ?: (childUser as? RegistrationData.Adult)?.id
        } else {
            profileRepository.getUser()?.id
        }.orEmpty()
}
