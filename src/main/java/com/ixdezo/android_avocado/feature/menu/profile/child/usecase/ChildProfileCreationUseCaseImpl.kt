/*
 * Creates adult or kids profiles through the profile repository and broadcasts each created user.
 * createProfile picks the registration call by the data's variant. On success it pushes the user
 * into a shared subject read by observeCreatedProfile and adds a OneSignal trigger.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class ChildProfileCreationUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val oneSignal: OneSignalTriggerManager,
) : ChildProfileCreationUseCase {

    /**
     * Hot subject with no replay: observers only see users created after they subscribe.
     */
    private val profileCreatedSubject = PublishSubject.create<User>()

    override fun adminHasPassword(): Single<Boolean> =
        profileRepository.getAccountInfo()
            .map { it.hasPassword && isOtpAuthUser() }

    override fun getKidsProfiles(): Single<List<Avatar>> =
        profileRepository.changeUserType(UserType.KIDS)

    override fun observeCreatedProfile(): Observable<User> = profileCreatedSubject

    override fun createProfile(registrationData: RegistrationData): Single<User> {
        val createProfile = when (registrationData) {
            is RegistrationData.Adult -> createAdultProfile(registrationData)
            is RegistrationData.Kids -> createKidsProfile(registrationData)
        }

        // Side effects run only on success and before downstream sees the user, so a failed
        // registration emits nothing and adds no trigger.
        return createProfile.doOnSuccess { user ->
            profileCreatedSubject.onNext(user)
            oneSignal.addCreateProfileTrigger(user)
        }
    }

    override fun getAdultProfiles(): Single<List<Avatar>> =
        profileRepository.changeUserType(UserType.ADULT)

    private fun createAdultProfile(childData: RegistrationData.Adult): Single<User> = profileRepository.registerAdultProfile(childData)
    private fun createKidsProfile(childData: RegistrationData.Kids): Single<User> = profileRepository.registerKidsProfile(childData)

    /**
     * A missing local user counts as not OTP-authenticated.
     */
    fun isOtpAuthUser(): Boolean = profileRepository.getUser()?.isOtpAuth ?: false
}
