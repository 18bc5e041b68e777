package com.ixdezo.android_avocado.di

import `as`.a_2
import com.ixdezo.android_avocado.config.AppConfigProvider
import org.koin.core.scope.Scope

class ConfigProviderDefinition(private val configProvider: AppConfigProvider) {
    fun provideConfigProvider(scope: Scope, params: a_2): AppConfigProvider {
        // Every request gets the one instance passed at construction.
        return configProvider
    }
}
