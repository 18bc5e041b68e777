/*
 * Builds a ServiceCombiner from an AuthTokenStore, a DataSourceHub and an AnalyticsTracker, all
 * fetched from the Koin scope.
 */
package com.ixdezo.android_avocado.di

import analytics.AnalyticsTracker
import combiner.ServiceCombiner
import datasource.DataSourceHub
import datastore.AuthTokenStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceCombinerDefinition : (Scope, ParametersHolder) -> ServiceCombiner {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceCombiner = createServiceCombiner(scope, params)

    /**
     * If DataSourceHub is bound through DataSourceHubDefinition, this lookup also resolves a
     * DeviceInfoProvider and a SessionProvider.
     */
    fun createServiceCombiner(scope: Scope, params: ParametersHolder): ServiceCombiner = ServiceCombiner(
        scope.get<AuthTokenStore>(),
        scope.get<DataSourceHub>(),
        scope.get<AnalyticsTracker>(),
    )
}
