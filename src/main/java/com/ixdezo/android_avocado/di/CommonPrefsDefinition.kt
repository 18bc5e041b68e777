package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import android.content.SharedPreferences
import org.koin.core.scope.Scope
import prefs.AuthTokenStore

class CommonPrefsDefinition(private val commonPrefs: SharedPreferences) {
    fun provideCommonPrefs(scope: Scope, params: ParametersHolder): AuthTokenStore {
        // Each call wraps the shared preferences in a new AuthTokenStore.
        return AuthTokenStore(commonPrefs)
    }
}
