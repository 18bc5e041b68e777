/*
 * Builds an EditPasswordViewModel from three dependencies taken from the Koin scope: the profile
 * repository, the user password repository and the base view-model argument holder. No call-site
 * parameters are used.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditPasswordViewModelDefinition :
    Function2<Scope, DefinitionParameters, EditPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditPasswordViewModel {
        return EditPasswordViewModel(
            profileRepository = scope.get(),
            userPasswordRepository = scope.get(),
            baseViewModelArgsHolder = scope.get(),
        )
    }
}
