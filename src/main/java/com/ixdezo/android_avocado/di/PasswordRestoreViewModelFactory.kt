/*
 * Builds a PasswordRestoreViewModel from a login string the caller passes. Nothing is taken from
 * the scope.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PasswordRestoreViewModelFactory : Function2<Scope, ParametersHolder, PasswordRestoreViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordRestoreViewModel {
        // The login is the first parameter. It must be a String, or the typed destructuring read
        // fails.
        val (login: String) = parameters
        return PasswordRestoreViewModel(login)
    }
}
