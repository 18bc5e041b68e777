/*
 * Assembles AppConfigProvider2 from four scoped dependencies: a logger helper, feature toggle
 * repository, connectivity helper and activity helper. Each must be resolvable when this runs, and
 * the explicit type arguments fix which definitions are used.
 */
package com.ixdezo.android_avocado.di

import activity.ActivityHelper
import com.ixdezo.android_avocado.config.AppConfigProvider2
import device.ConnectivityHelper
import featuretoggle.FeatureToggleRepository
import logging.LoggerHelper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleAppConfigProvider : Function2<Scope, ParametersHolder, AppConfigProvider2> {
    override fun invoke(scope: Scope, params: ParametersHolder) = AppConfigProvider2(
        scope.get<LoggerHelper>(),
        scope.get<FeatureToggleRepository>(),
        scope.get<ConnectivityHelper>(),
        scope.get<ActivityHelper>()
    )
}
