/*
 * Declares loading avatars for a user type and saving edited adult or kids profile data, either
 * through registration or through a profile update that reports success as a Boolean.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import io.reactivex.Completable
import io.reactivex.Single

interface ChildProfileEditPersonalInfoUseCase {
    fun getProfilesByType(userType: UserType): Single<List<Avatar>>
    fun updatePersonalInfo(profileInfo: RegistrationData): Completable
    fun updateProfileInfo(data: RegistrationData): Single<Boolean>
}
