/*
 * Creates a DataSource around the AppNotificationManager resolved from the scope, so that manager
 * must be registered; params is ignored.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import notifications.AppNotificationManager
import datasource.DataSource
import org.koin.core.scope.Scope

object DataSourceDefinition {
    fun provideDataSource(scope: Scope, params: ParametersHolder): DataSource {
        return DataSource(scope.get<AppNotificationManager>(clazz = AppNotificationManager::class))
    }
}
