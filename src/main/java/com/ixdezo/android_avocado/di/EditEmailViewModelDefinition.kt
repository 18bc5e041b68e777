/*
 * Creates an EditEmailViewModel from the scope's profile repository and the shared view-model
 * argument holder, ignoring definition parameters.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditEmailViewModelDefinition :
    Function2<Scope, DefinitionParameters, EditEmailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditEmailViewModel {
        // Both dependencies are resolved by type on every invocation.
        return EditEmailViewModel(profileRepository = scope.get(), baseViewModelArgsHolder = scope.get())
    }
}
