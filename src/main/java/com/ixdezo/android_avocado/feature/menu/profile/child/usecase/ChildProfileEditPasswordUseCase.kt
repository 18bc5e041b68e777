/*
 * Declares switching to a profile and changing the current password.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import io.reactivex.Completable
import io.reactivex.Single

interface ChildProfileEditPasswordUseCase {
    fun switchProfile(profileId: String): Single<Boolean>
    fun changePassword(password: String): Completable
}
