/*
 * Builds RateManager from six collaborators. Four are looked up by type and two by the qualifiers
 * simple_ok and global_disposable, and all are passed positionally in the order they are resolved;
 * params is unused.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import com.ixdezo.android_avocado.config.AppConfigProvider
import com.ixdezo.android_avocado.feature.rate.RateManager
import service.SimpleService
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import device.DeviceInfoProvider
import device.AppVersionProvider
import storage.LocalStorage

object RateManagerDefinition {
    fun provideRateManager(scope: Scope, params: ParametersHolder): RateManager {
        val deviceInfoProvider: DeviceInfoProvider = scope.get(clazz = DeviceInfoProvider::class)
        val appVersionProvider: AppVersionProvider = scope.get(clazz = AppVersionProvider::class)
        val appConfigProvider: AppConfigProvider = scope.get(clazz = AppConfigProvider::class)
        // string qualifiers select the named definitions
        val client: OkHttpClient = scope.get(qualifier = named("simple_ok"), clazz = OkHttpClient::class)
        val storage: LocalStorage = scope.get(clazz = LocalStorage::class)
        // The name global_disposable must match the qualifier used where SimpleService is
        // registered. A typo or a missing binding makes resolution fail at runtime, not at compile
        // time.
        val simpleService: SimpleService =
            scope.get(qualifier = named("global_disposable"), clazz = SimpleService::class)

        return RateManager(
            deviceInfoProvider,
            appVersionProvider,
            appConfigProvider,
            client,
            storage,
            simpleService
        )
    }
}
