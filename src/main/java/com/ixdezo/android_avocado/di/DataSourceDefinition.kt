package com.ixdezo.android_avocado.di

import `as`.a_2
import notifications.AppNotificationManager
import datasource.DataSource
import org.koin.core.scope.Scope

object DataSourceDefinition {
    fun provideDataSource(scope: Scope, params: a_2): DataSource {
        // Resolves AppNotificationManager from scope each time this runs.
        return DataSource(scope.get<AppNotificationManager>(clazz = AppNotificationManager::class))
    }
}
