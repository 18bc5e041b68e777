/*
 * Builds a UserPrefsRepository whose preferences name depends on the configured server
 * environment, so DEV and PRE_PROD use differently named files from every other environment.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.config.AppConfigProvider
import com.ixdezo.android_avocado.config.ServerEnv
import datastore.PrefsDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prefsprovider.PrefsProvider
import userprefs.UserPrefsRepository

/**
 * configProvider.config is read on each creation, not at construction, so the environment in
 * effect when the repository is built decides the name.
 */
class UserPrefsRepositoryDefinition(private val configProvider: AppConfigProvider) :
    (Scope, ParametersHolder) -> UserPrefsRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): UserPrefsRepository = createUserPrefsRepository(scope, params)

    fun createUserPrefsRepository(scope: Scope, params: ParametersHolder): UserPrefsRepository {
        val env = configProvider.config.serverEnv
        // For example, ServerEnv.DEV gives user_prefs_DEV, and any value other than DEV or
        // PRE_PROD gives plain user_prefs.
        val prefsName = when (env) {
            ServerEnv.DEV -> "user_prefs_DEV"
            ServerEnv.PRE_PROD -> "user_prefs_PRE_PROD"
            else -> "user_prefs"
        }
        // scope.androidContext() needs the Koin application to have been started with an Android
        // context.
        val dataSource = PrefsDataSource(PrefsProvider.getPrefs(scope.androidContext(), prefsName))
        return UserPrefsRepository(dataSource)
    }
}
