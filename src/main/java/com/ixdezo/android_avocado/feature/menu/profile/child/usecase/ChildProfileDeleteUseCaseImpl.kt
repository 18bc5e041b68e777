/*
 * Deletes a profile by passing its id straight to the profile repository; errors and completion
 * come from that call.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.Completable

class ChildProfileDeleteUseCaseImpl(
    private val profileRepository: ProfileRepository,
) : ChildProfileDeleteUseCase {

    override fun deleteProfile(profileId: String): Completable = profileRepository.deleteProfile(profileId)
}
