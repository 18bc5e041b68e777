package com.ixdezo.android_avocado.di

import `as`.a_2
import com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel
import org.koin.core.scope.Scope

/**
 * Resolves both repositories from the scope. An unregistered type throws when the view model is
 * built.
 */
object ProfileViewModelFactory : (Scope, a_2) -> ProfileViewModel {
    override fun invoke(scope: Scope, params: a_2): ProfileViewModel {
        return ProfileViewModel(
            profileRepository = scope.get(),
            userPreferencesRepository = scope.get()
        )
    }
}
