/*
 * Creates an AppRepository from the notification manager and logger resolved in the calling scope,
 * so both types must be registered before this definition is resolved.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import notifications.AppNotificationManager
import notifications.LoggerHelper
import repository.AppRepository
import org.koin.core.scope.Scope

object AppRepositoryDefinition {
    fun provideAppRepository(scope: Scope, params: ParametersHolder): AppRepository {
        val notificationManager: AppNotificationManager = scope.get(clazz = AppNotificationManager::class)
        val logger: LoggerHelper = scope.get(clazz = LoggerHelper::class)

        return AppRepository(notificationManager, logger)
    }
}
