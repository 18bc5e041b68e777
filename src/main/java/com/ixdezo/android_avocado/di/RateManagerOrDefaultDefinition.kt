/*
 * Chooses a rate manager by a flag fixed at construction. True resolves the RateManager binding
 * from the scope, and false yields a fresh NoOpRateManager on each call.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.feature.rate.RateManager
import rate.NoOpRateManager
import rate.RateManagerContract
import org.koin.core.scope.Scope

class RateManagerOrDefaultDefinition(private val isRateAppNeeded: Boolean) {
    fun provideRateManagerOrDefault(scope: Scope, params: ParametersHolder): RateManagerContract {
        return if (isRateAppNeeded) {
            scope.get<RateManagerContract>(clazz = RateManager::class)
        } else {
            NoOpRateManager()
        }
    }
}
