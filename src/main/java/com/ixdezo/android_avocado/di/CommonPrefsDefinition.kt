/*
 * Hands out one SharedPreferences instance supplied at construction. invoke lets the object itself
 * serve as a Koin definition function, and the same preferences can also be wrapped in an
 * AuthTokenStore.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import android.content.SharedPreferences
import org.koin.core.scope.Scope
import prefs.AuthTokenStore

class CommonPrefsDefinition(private val commonPrefs: SharedPreferences) :
    (Scope, ParametersHolder) -> SharedPreferences {
    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferences =
        getCommonPrefs(scope, params)

    fun getCommonPrefs(
        @Suppress("UNUSED_PARAMETER") scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder
    ): SharedPreferences = commonPrefs

    /**
     * Builds a new AuthTokenStore on each call, and all of them are backed by the same preferences
     * object.
     */
    fun provideCommonPrefs(scope: Scope, params: ParametersHolder): AuthTokenStore {
        return AuthTokenStore(commonPrefs)
    }
}
