/*
 * Returns the RateUserPrefs object passed to the constructor, so all resolutions share that one
 * instance.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prefs.RateUserPrefs

class RateUserPrefsDefinition(private val rateUserPrefs: RateUserPrefs) {
    fun provideRateUserPrefs(scope: Scope, params: ParametersHolder): RateUserPrefs {
        return rateUserPrefs
    }
}
