/*
 * Koin factory that builds ProfileViewModel from the profile repository and the user preferences
 * repository, each resolved from the calling scope. The parameters argument is ignored.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel
import org.koin.core.scope.Scope

object ProfileViewModelFactory : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            profileRepository = scope.get(),
            userPreferencesRepository = scope.get()
        )
    }
}
