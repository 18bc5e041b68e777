/*
 * Returns the AppConfigProvider given at construction, so every resolution yields that same
 * object, whatever scope or parameters Koin passes.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.config.AppConfigProvider
import org.koin.core.scope.Scope

class ConfigProviderDefinition(private val configProvider: AppConfigProvider) {
    fun provideConfigProvider(scope: Scope, params: ParametersHolder): AppConfigProvider {
        return configProvider
    }
}
