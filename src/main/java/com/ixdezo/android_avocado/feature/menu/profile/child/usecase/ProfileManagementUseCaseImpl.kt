/*
 * Loads, switches and updates profiles through the user manager, and broadcasts each successful
 * profile update. Updates are dispatched on the adult or kids variant of the registration data.
 * After success, the returned user is pushed into a shared PublishSubject that observeChildChanges
 * exposes, and a create-profile push trigger is added.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.RegistrationData as UpdateUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import session.UserSessionState
import app.user.profile.UserManager

class ProfileManagementUseCaseImpl(
    private val profileRepository: UserManager,
    private val oneSignal: OneSignalTriggerManager,
    private val userSessionState: UserSessionState,
) : ChildProfileUseCase {
    /**
     * A PublishSubject keeps no past values, so observers only see updates emitted after they
     * subscribe.
     */
    private val subject = PublishSubject.create<User>()

    override fun loadChildren(): Single<Boolean> = profileRepository
        .refreshUserData()
        .map { hasPasswordSet(it) }

    override fun loadActiveProfile(): Single<User> = profileRepository.switchUserType(UserType.KIDS)

    override fun observeChildChanges(): ObservableSource<User> = subject

    /**
     * doOnSuccess applies to whichever branch ran; if the update errors, nothing is published or
     * triggered.
     */
    override fun updateChildProfile(updateUserData: UpdateUserData): Single<User> =
        when (updateUserData) {
            is UpdateUserData.Adult -> updateAdultProfile(updateUserData)
            is UpdateUserData.Kids -> updateKidsProfile(updateUserData)
        }.doOnSuccess(::publishUserUpdate)

    override fun deleteChildProfile(): Single<User> = profileRepository.switchUserType(UserType.ADULT)

    private fun updateAdultProfile(adult: UpdateUserData.Adult): Single<User> = profileRepository.updateAdultProfile(adult)

    private fun updateKidsProfile(kids: UpdateUserData.Kids): Single<User> = profileRepository.updateKidsProfile(kids)

    private fun publishUserUpdate(user: User) {
        subject.onNext(user)
        oneSignal.addCreateProfileTrigger(user)
    }

    /**
     * True needs both the stored hasPassword flag and an active session.
     */
    private fun hasPasswordSet(it: UserProfile) = it.hasPassword && isSessionActive()

    fun isSessionActive(): Boolean = userSessionState.isSessionActive()
}
