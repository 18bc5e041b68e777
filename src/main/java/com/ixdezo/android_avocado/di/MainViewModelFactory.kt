/*
 * Wires MainViewModel from eleven dependencies resolved from the scope, covering session,
 * configuration, profiles, content, voting, analytics, network state and update checks. Nothing is
 * taken from the caller's parameters, and any unregistered dependency makes scope.get() throw when
 * the view model is created.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.main.MainViewModel
import org.koin.core.scope.Scope

object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        return MainViewModel(
            sessionStore = scope.get(),
            appConfigRepository = scope.get(),
            liveChannelRepository = scope.get(),
            configRepository = scope.get(),
            profileRepository = scope.get(),
            featureToggleRepository = scope.get(),
            votingRepository = scope.get(),
            contentRepository = scope.get(),
            analyticsManager = scope.get(),
            networkMonitor = scope.get(),
            appUpdateChecker = scope.get()
        )
    }
}
