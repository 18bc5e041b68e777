/*
 * Builds a ProfileSettingsViewModel from a use case and a base view-model argument holder, both
 * taken from the scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileSettingsViewModelFactory : Function2<Scope, ParametersHolder, ProfileSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileSettingsViewModel {
        // Each get infers its type from the named constructor parameter it fills.
        return ProfileSettingsViewModel(useCase = scope.get(), baseViewModelArgsHolder = scope.get())
    }
}
