/*
 * Declares a single operation: deleting one profile, identified by its id.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import io.reactivex.Completable

interface ChildProfileDeleteUseCase {
    fun deleteProfile(profileId: String): Completable
}
