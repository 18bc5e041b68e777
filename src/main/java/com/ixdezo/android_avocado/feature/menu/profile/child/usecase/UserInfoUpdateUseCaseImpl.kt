/*
 * Switches user type, toggles kids mode and saves profile data through the user manager, then
 * mirrors each change into the locally cached user. A save updates the cached copy only after the
 * remote call completes, and only for a cached user whose id matches the data. Adult profile
 * creation writes the merged user to the session cache instead.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.RegistrationData as UpdateUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.user.profile.UserManager
import app.user.profile.UserSession

class UserInfoUpdateUseCaseImpl(
    private val profileRepository: UserManager,
    private val localCache: UserSession
) : ChildUpdateUseCase {

    override fun loadByUserType(userType: UserType): Single<User> =
        profileRepository.switchUserType(userType)

    /**
     * The Boolean from setKidsMode passes through unchanged, and the cached user's verifiedAge is
     * rewritten whatever that Boolean is.
     */
    override fun setKidsMode(enabled: Boolean): Single<Boolean> = profileRepository
        .setKidsMode(enabled)
        .map { afterKidsModeChanged(enabled, it) }

    override fun saveProfile(profileInfo: UpdateUserData): Completable = profileRepository
        .updateUserData(profileInfo)
        .doOnComplete { updateCachedUser(profileInfo) }

    override fun prepareProfileUpdate(data: UpdateUserData): Observable<Boolean> =
        requestAdultProfileUpdate(data as UpdateUserData.Adult)

    private fun updateCachedUser(data: UpdateUserData) {
        val userId = when (data) {
            is UpdateUserData.Adult -> data.id
            is UpdateUserData.Kids -> data.id
        }
        // The copy is stored only when a cached user exists and its id matches the saved data, so
        // saving another profile leaves the cache unchanged.
        profileRepository.getCurrentUser()?.takeIf { userId == it.id }?.also { user ->
            val newUser = copyUserWithUpdate(user, data)
            profileRepository.updateUser(newUser, false)
        }
    }

    private fun afterKidsModeChanged(enabled: Boolean, it: Boolean): Boolean {
        val userToUpdate = profileRepository.getCurrentUser()?.copy(verifiedAge = if (enabled) AGE_DEFAULT_KIDS else AGE_DEFAULT_ADULTS)
        profileRepository.updateUser(userToUpdate, true)
        return it
    }

    /**
     * Adult data replaces names, gender, birthday, picture and verified age; kids data sets
     * firstName from the nickname and keeps the cached lastName and verifiedAge.
     */
    private fun copyUserWithUpdate(user: User, data: UpdateUserData): User = when (data) {
        is UpdateUserData.Adult -> {
            // A null birthday stays null. Otherwise epoch milliseconds are stored as decimal
            // text.
            user.copy(
                firstName = data.firstName,
                lastName = data.lastName,
                gender = data.gender,
                birthday = data.birthday?.time?.toString(),
                pictureUrl = data.pictureUrl,
                verifiedAge = data.verifiedAge
            )
        }

        is UpdateUserData.Kids -> {
            // Birthday conversion matches the adult branch; for example, a Date at 86400000 ms is
            // stored as "86400000".
            user.copy(
                firstName = data.nickname,
                gender = data.gender,
                birthday = data.birthday?.time?.toString(),
                pictureUrl = data.pictureUrl
            )
        }
    }

    private fun requestAdultProfileUpdate(adult: UpdateUserData.Adult): Observable<Boolean> {
        val currentUser = profileRepository.getCurrentUser()
        // Without a cached user, no request is made and the Observable emits false once.
        return currentUser?.let {
            profileRepository
                .createAdultProfile(adult)
                .doOnSuccess { saveUpdatedUser(currentUser, adult, it) }
                .toObservable()
        } ?: Observable.just(false)
    }

    /**
     * The merged user goes to the session cache whatever Boolean createAdultProfile returned,
     * because that value is not read.
     */
    private fun saveUpdatedUser(currentUser: User, profileInfo: UpdateUserData.Adult, it: Boolean) {
        localCache.updateUser(copyUserWithUpdate(currentUser, profileInfo))
    }

    private companion object {
        // Verified age stored on the cached user after the mode switch
        private const val AGE_DEFAULT_KIDS = "21"
        private const val AGE_DEFAULT_ADULTS = "18"
    }
}
