/*
 * Builds a MenuAreaViewModel for Koin by resolving its five dependencies from the scope by type
 * and passing them straight to the constructor. Caller parameters are not read.
 */
package com.ixdezo.android_avocado.di

import childprofile.ChildProfileRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel
import notification.AppNotificationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.UserPreferencesRepository
import profile.ProfileRepository

/**
 * The companion instance is the Koin definition for this view model and forwards each call to
 * createMenuAreaViewModel.
 */
internal class MenuAreaViewModelFactory private constructor() : Function2<Scope, ParametersHolder, MenuAreaViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MenuAreaViewModel =
        createMenuAreaViewModel(scope, params)

    companion object {
        val instance = MenuAreaViewModelFactory()
    }
}

/**
 * The lookups are inline, so their order is the constructor's parameter order.
 */
internal fun createMenuAreaViewModel(
    scope: Scope,
    params: ParametersHolder
): MenuAreaViewModel = MenuAreaViewModel(
    scope.get<ProfileRepository>(),
    scope.get<UserPreferencesRepository>(),
    scope.get<ChildProfileRepository>(),
    scope.get<AnalyticsManager>(),
    scope.get<AppNotificationManager>()
)
