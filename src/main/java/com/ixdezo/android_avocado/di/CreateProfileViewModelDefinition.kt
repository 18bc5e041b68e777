/*
 * Constructs a CreateProfileViewModel for Koin from a child-profile use case, its repository and
 * the analytics manager, all looked up in the given scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateProfileViewModelDefinition :
    Function2<Scope, DefinitionParameters, CreateProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateProfileViewModel {
        // Definition parameters are never read here.
        return CreateProfileViewModel(
            childProfileUseCase = scope.get(),
            childProfileRepository = scope.get(),
            analyticsManager = scope.get()
        )
    }
}
