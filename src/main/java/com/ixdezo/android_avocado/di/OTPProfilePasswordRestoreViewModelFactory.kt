/*
 * Builds an OTPProfilePasswordRestoreViewModel whose only dependency, a profile repository, is
 * taken from the scope. Caller parameters are ignored.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OTPProfilePasswordRestoreViewModelFactory : Function2<Scope, ParametersHolder, OTPProfilePasswordRestoreViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OTPProfilePasswordRestoreViewModel {
        // The named argument pins this dependency to the profileRepository parameter.
        return OTPProfilePasswordRestoreViewModel(profileRepository = scope.get())
    }
}
