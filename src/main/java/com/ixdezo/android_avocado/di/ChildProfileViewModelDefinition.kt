/*
 * Creates a ChildProfileViewModel by resolving its interactor and analytics manager from the Koin
 * scope by type; any passed parameters are ignored.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildProfileViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChildProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChildProfileViewModel {
        // Each call builds a fresh instance.
        return ChildProfileViewModel(
            childProfileInteractor = scope.get(),
            analyticsManager = scope.get()
        )
    }
}
