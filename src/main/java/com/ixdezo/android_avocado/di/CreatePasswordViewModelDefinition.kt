/*
 * Supplies Koin with a factory that builds CreatePasswordViewModel from five dependencies resolved
 * in the scope: the profile and child-profile repositories, two use cases and analytics.
 * Definition parameters are unused.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.child.CreatePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreatePasswordViewModelDefinition :
    Function2<Scope, DefinitionParameters, CreatePasswordViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreatePasswordViewModel {
        // Each scope.get() resolves by the constructor parameter's type, so a missing binding
        // makes creation fail here.
        return CreatePasswordViewModel(
            profileRepository = scope.get(),
            childProfileRepository = scope.get(),
            childProfileUseCase = scope.get(),
            childPasswordUseCase = scope.get(),
            analyticsManager = scope.get()
        )
    }
}
