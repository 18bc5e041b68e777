/*
 * Saves edited adult or kids profile data through the profile repository and keeps the locally
 * stored user in step. updatePersonalInfo sends a registration and then refreshes the cached user.
 * updateProfileInfo builds the updated user first and sends that. Both paths share
 * copyUserWithData to turn the form data into a User.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

class ChildProfileEditPersonalInfoUseCaseImpl(
    private val profileRepository: ProfileRepository,
) : ChildProfileEditPersonalInfoUseCase {

    override fun getProfilesByType(userType: UserType): Single<List<Avatar>> =
        profileRepository.changeUserType(userType)

    override fun updatePersonalInfo(profileInfo: RegistrationData): Completable =
        profileRepository.registerUser(profileInfo).doOnComplete {
            updateLocalUser(profileInfo)
        }

    override fun updateProfileInfo(data: RegistrationData): Single<Boolean> = saveUserProfile(data)

    private fun updateLocalUser(data: RegistrationData) {
        val updatingId = when (data) {
            is RegistrationData.Adult -> data.id
            is RegistrationData.Kids -> data.id
        }
        // Only the signed-in user's cached copy is refreshed; editing another profile's data, or
        // having no local user, changes nothing locally.
        profileRepository.getUser()?.let { user ->
            if (updatingId == user.id) {
                profileRepository.updateUser(copyUserWithData(user, data), inMainThread = false)
            }
        }
    }

    private fun saveUserProfile(data: RegistrationData): Single<Boolean> =
        profileRepository.getUser()?.let { user ->
            val updatedUser = copyUserWithData(user, data)
            profileRepository.updateUserProfile(updatedUser)
        } ?: Single.just(false)

    /**
     * Returns a modified copy, leaving the passed user untouched. Kids data writes nickname into
     * firstName and keeps the user's lastName. birthDate becomes the birthday's time value as a
     * string, e.g. time 1000 gives "1000", or null when there is no birthday.
     */
    private fun copyUserWithData(user: User, data: RegistrationData): User = when (data) {
        is RegistrationData.Adult -> with(data) {
            user.copy(
                avatar = data.pictureUrl,
                lastName = lastName,
                firstName = firstName,
                gender = gender,
                birthDate = birthday?.time?.toString()
            )
        }

        is RegistrationData.Kids -> with(data) {
            user.copy(
                avatar = data.pictureUrl,
                firstName = nickname,
                gender = gender,
                birthDate = birthday?.time?.toString()
            )
        }
    }
}
