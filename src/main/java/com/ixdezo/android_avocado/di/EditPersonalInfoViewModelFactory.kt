/*
 * Koin factory for EditPersonalInfoViewModel. It ignores the passed parameters and gives the view
 * model its single dependency, the profile repository, resolved from the current scope.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel
import org.koin.core.scope.Scope

object EditPersonalInfoViewModelFactory : (Scope, ParametersHolder) -> EditPersonalInfoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EditPersonalInfoViewModel {
        return EditPersonalInfoViewModel(
            profileRepository = scope.get()
        )
    }
}
