/*
 * Builds a DataSourceHub from the DeviceInfoProvider and SessionProvider registered in the Koin
 * scope.
 */
package com.ixdezo.android_avocado.di

import datasource.DataSourceHub
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import providers.DeviceInfoProvider
import providers.SessionProvider

object DataSourceHubDefinition : (Scope, ParametersHolder) -> DataSourceHub {
    override fun invoke(scope: Scope, params: ParametersHolder): DataSourceHub = createDataSourceHub(scope, params)

    /**
     * params is ignored, so both dependencies come only from the scope and cannot be overridden
     * for a single resolution.
     */
    fun createDataSourceHub(scope: Scope, params: ParametersHolder): DataSourceHub = DataSourceHub(
        scope.get<DeviceInfoProvider>(),
        scope.get<SessionProvider>(),
    )
}
