/*
 * Assembles AppService by resolving eight collaborators from the Koin scope and passing them to
 * its constructor. Each lookup fails at runtime if its type is not registered, and params is never
 * read.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import storage.StreamLogger
import com.ixdezo.android_avocado.config.AppConfigProvider
import notifications.AppNotificationManager
import settings.AppSettings
import org.koin.core.scope.Scope
import features.FeatureToggleRepository
import app.AppService
import identity.SessionIdProvider
import device.NetworkInfoProvider
import tracking.AnalyticsTracker

object AppServiceDefinition {
    fun provideAppService(scope: Scope, params: ParametersHolder): AppService {
        val notificationManager: AppNotificationManager = scope.get(clazz = AppNotificationManager::class)
        val appConfigProvider: AppConfigProvider = scope.get(clazz = AppConfigProvider::class)
        val logger: StreamLogger = scope.get(clazz = StreamLogger::class)
        val networkInfoProvider: NetworkInfoProvider = scope.get(clazz = NetworkInfoProvider::class)
        val sessionIdProvider: SessionIdProvider = scope.get(clazz = SessionIdProvider::class)
        val analyticsTracker: AnalyticsTracker = scope.get(clazz = AnalyticsTracker::class)
        val appSettings: AppSettings = scope.get(clazz = AppSettings::class)
        val featureToggleRepository: FeatureToggleRepository = scope.get(clazz = FeatureToggleRepository::class)

        // Arguments are positional, and their order differs from the resolution order above. For
        // example, analyticsTracker goes third and logger seventh, so any reordering must keep the
        // constructor's parameter order.
        return AppService(
            notificationManager,
            appConfigProvider,
            analyticsTracker,
            networkInfoProvider,
            sessionIdProvider,
            appSettings,
            logger,
            featureToggleRepository
        )
    }
}
