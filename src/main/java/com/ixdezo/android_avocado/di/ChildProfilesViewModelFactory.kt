/*
 * Koin definition that builds ChildProfilesViewModel from seven dependencies. Each one is resolved
 * from the calling scope by the type its named constructor argument expects. No runtime parameters
 * are read, so callers need not supply any.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel
import org.koin.core.scope.Scope

object ChildProfilesViewModelFactory : (Scope, ParametersHolder) -> ChildProfilesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ChildProfilesViewModel {
        // Every dependency must already be registered in the scope, or scope.get() throws when
        // this view model is requested.
        return ChildProfilesViewModel(
            profileRepository = scope.get(),
            userPreferencesRepository = scope.get(),
            childProfileRepository = scope.get(),
            analyticsManager = scope.get(),
            notificationManager = scope.get(),
            pinVerificationUseCase = scope.get(),
            profileSyncUseCase = scope.get(),
        )
    }
}
