/*
 * Builds an AuthViewModel for Koin. Each call makes a new AuthStateHolder and takes the other six
 * dependencies from the given scope. Passed parameters are not read.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ri.AuthStateHolder

internal object AuthViewModelFactory : Function2<Scope, ParametersHolder, AuthViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthViewModel {
        // The state holder is made here instead of taken from the scope, so view models built by
        // this factory never share one.
        return AuthViewModel(
            authStateHolder = AuthStateHolder(),
            analyticsManager = scope.get(),
            sessionStore = scope.get(),
            votingRepository = scope.get(),
            authAnalyticsUseCase = scope.get(),
            authUseCase = scope.get(),
            restoreAuthTokenUseCase = scope.get()
        )
    }
}
