/*
 * Supplies EditPinCodeViewModel to Koin, resolving the profile repository and analytics manager
 * from the requesting scope by type. Caller parameters are accepted only to match the definition
 * signature and are unused.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel
import org.koin.core.scope.Scope

object EditPinCodeViewModelFactory : (Scope, ParametersHolder) -> EditPinCodeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EditPinCodeViewModel {
        return EditPinCodeViewModel(
            profileRepository = scope.get(),
            analyticsManager = scope.get()
        )
    }
}
