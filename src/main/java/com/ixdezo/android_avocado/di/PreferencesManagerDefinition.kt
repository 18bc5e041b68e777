/*
 * Builds a PreferencesManager over a SharedPreferences passed into the definition's constructor;
 * the Koin scope and parameters play no part.
 */
package com.ixdezo.android_avocado.di

import android.content.SharedPreferences
import manager.PreferencesManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferencesManagerDefinition(private val commonPrefs: SharedPreferences) :
    (Scope, ParametersHolder) -> PreferencesManager {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferencesManager = createPreferencesManager(scope, params)
    /**
     * Every manager created by one definition instance wraps that same commonPrefs object.
     */
    fun createPreferencesManager(scope: Scope, params: ParametersHolder): PreferencesManager = PreferencesManager(
        commonPrefs,
    )
}
