/*
 * Builds the SplashViewModel from seven scope dependencies: the splash use case, the session
 * store, the profile and voting-status repositories, the router, the network monitor and the
 * update checker. Definition parameters are ignored.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition :
    Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        // All seven are resolved on each call.
        return SplashViewModel(
            splashUseCase = scope.get(),
            sessionStore = scope.get(),
            profileRepository = scope.get(),
            votingStatusRepository = scope.get(),
            splashRouter = scope.get(),
            networkStateMonitor = scope.get(),
            appUpdateChecker = scope.get()
        )
    }
}
