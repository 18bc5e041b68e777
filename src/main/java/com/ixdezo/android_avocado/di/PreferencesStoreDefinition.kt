/*
 * Reads preferences through PreferencesProvider and wraps them in a ConfigProvider. It returns
 * null when getPreferences yields null, so consumers must accept a nullable value.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import prefs.PreferencesProvider
import localconfig.ConfigProvider

object PreferencesStoreDefinition {
    fun providePreferencesStore(scope: Scope, params: ParametersHolder): ConfigProvider? {
        val context: Context = scope.androidContext()
        val stateStore = PreferencesProvider(context)

        return stateStore.getPreferences()?.let { preferences ->
            ConfigProvider(preferences)
        }
    }
}
