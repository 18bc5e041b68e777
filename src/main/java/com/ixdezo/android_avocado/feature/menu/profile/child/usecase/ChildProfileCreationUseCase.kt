/*
 * Declares the operations for building a new profile: loading adult or kids avatar lists, creating
 * a profile, checking the admin password, and following profiles as they are created.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import io.reactivex.Observable
import io.reactivex.Single

interface ChildProfileCreationUseCase {
    fun getAdultProfiles(): Single<List<Avatar>>
    fun getKidsProfiles(): Single<List<Avatar>>
    fun observeCreatedProfile(): Observable<User>
    fun createProfile(registrationData: RegistrationData): Single<User>
    fun adminHasPassword(): Single<Boolean>
}
