/*
 * Implements the member-less ProfileInfoUseCase, keeping only the repository passed at
 * construction.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.repository.profile.ProfileRepository

class ProfileInfoUseCaseImpl(
    private val profileRepository: ProfileRepository,
) : ProfileInfoUseCase {
}
