/*
 * Wraps the FeatureToggleSource resolved from the scope in a new FeatureToggleRepository, ignoring
 * any parameters passed in.
 */
package com.ixdezo.android_avocado.di

import featuretoggle.FeatureToggleRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import togglesource.FeatureToggleSource

internal object SingleFeatureToggleRepository : Function2<Scope, ParametersHolder, FeatureToggleRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        FeatureToggleRepository(scope.get<FeatureToggleSource>())
}
