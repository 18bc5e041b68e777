/*
 * Declares a Koin module that wires the sundog networking stack from an AppConfig. A SundogConfig
 * single and an OkHttpClient single feed a SundogClient factory, and a SundogRepositories single
 * gathers mappers, clients and helpers resolved from the graph. Because the module is created at
 * start, its singles are built when Koin starts, so every definition they resolve must already be
 * loaded by then.
 */
package com.ixdezo.android_avocado.di.sundog

import com.ixdezo.android_avocado.config.AppConfig
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import sundogconfig.SundogConfig
import sundogevents.SundogEventListener
import sundognetwork.SundogNetworkListener
import sundogrepositories.SundogRepositories
import unnamed.SundogClient

/**
 * The config methods are called inside the lambdas, so their values are read when each definition
 * is first built, not when the module is created.
 */
fun createSundogApiModule(config: AppConfig) = module(createdAtStart = true) {

    // Registered under the name the OkHttp client uses to look up its header interceptor
    single<SundogConfig>(named("header_interceptor")) {
        SundogConfig(
            logger = get(),
            clientId = config.clientId(),
            tenantId = config.clientSecret(),
            deviceId = config.deviceId(),
            deviceType = config.platform(),
            baseUrl = config.baseUrl()
        )
    }

    // Read and write timeouts share one config value, while the connect timeout stays at the
    // OkHttp default.
    single {
        OkHttpClient.Builder()
            .addInterceptor(get<Interceptor>(named("header_interceptor")))
            .addInterceptor(get<Interceptor>(named("logging_interceptor")))
            .authenticator(get<Authenticator>(named("authenticator")))
            .readTimeout(config.timeoutSeconds(), TimeUnit.SECONDS)
            .writeTimeout(config.timeoutSeconds(), TimeUnit.SECONDS)
            .build()
    }

    // A factory builds a new SundogClient on every lookup, yet each one reuses the single
    // OkHttpClient above.
    factory {
        SundogClient.builder()
            .environment(config.sundogSettings().name)
            .client(get())
            .build()
    } bind SundogClient::class

    // One instance answers lookups for SundogRepositories, SundogEventListener and
    // SundogNetworkListener alike.
    single {

        SundogRepositories(
            sundogClientBuilder = get(),
            logger = get(),
            sundogSettingsHolder = get(),
            sundogFeatureMapper = get(),
            sundogWrapperMapper = get(),
            sundogEventMapper = get(),
            sundogRepository = get(),
            sundogItemMapper = get(),
            sundogSessionMapper = get(),
            sundogStatusMapper = get(),
            sundogSessionStore = get(),
            sundogAnalyticsMapper = get(),
            sundogNetworkMapper = get(),
            sundogNetworkHelper = get(),
            downloadErrorMapper = get(),
            sundogContentMapper = get(),
            sundogDrmMapper = get(),
            sundogAuthMapper = get(),
            sundogCatalogMapper = get(),
            sundogLocaleMapper = get(),
            sundogUtils = get(),
            sundogTrackerMapper = get(),
            sundogTrackerClient = get(),
            sundogDrmClient = get(),
            sundogPlaybackMapper = get(),
            sundogPlaybackClient = get(),
            sundogPlaybackHelper = get()
        )
    } binds arrayOf(SundogEventListener::class, SundogNetworkListener::class)
}
