package com.ixdezo.android_avocado.di

import `as`.a_2
import org.koin.core.scope.Scope
import prefs.RateUserPrefs

class RateUserPrefsDefinition(private val rateUserPrefs: RateUserPrefs) {
    fun provideRateUserPrefs(scope: Scope, params: a_2): RateUserPrefs {
        // Every request gets the one instance passed at construction.
        return rateUserPrefs
    }
}
