/*
 * Registers the Sundog mappers, clients, stores and helpers with Koin so that they can be injected
 * elsewhere in the app. Each constructor argument written as get() is resolved by Koin when the
 * definition is requested, matched by the parameter's type. Because of that, the order of the
 * definitions here does not affect resolution. Every definition is a factory except one single, so
 * most injections build a new object together with its factory-scoped dependencies.
 */
package com.ixdezo.android_avocado.di.sundog

import analytics.SundogAnalyticsMapper
import auth.SundogAuthMapper
import billing.SundogBillingHelper
import billing.SundogBillingMapper
import billing.SundogBillingStore
import catalog.SundogCatalogMapper
import catalog.SundogSubscriptionMapper
import catalog.SundogTitleMapper
import core.SundogConfig
import core.SundogContentMapper
import core.SundogItemMapper
import core.SundogLogger
import core.SundogParamsMapper
import core.SundogPlaybackMapper
import core.SundogRepository
import core.SundogResourceProvider
import core.SundogSessionMapper
import core.SundogStorage
import core.SundogTimeProvider
import device.SundogDeviceMapper
import drm.SundogDrmClient
import drm.SundogDrmMapper
import event.SundogAdapter
import event.SundogEventMapper
import event.SundogStatusMapper
import feature.SundogFeatureMapper
import feature.SundogFeatureMapperImpl
import feature.SundogFeatureWrapper
import feature.SundogWrapperMapper
import locale.SundogLocaleMapper
import network.SundogNetworkClient
import network.SundogNetworkHelper
import network.SundogNetworkMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import player.SundogPlayerMapper
import session.SundogSessionStore
import settings.SundogCacheMapper
import settings.SundogJsonParser
import settings.SundogSettingsMapper
import tracker.SundogTrackerClient
import tracker.SundogTrackerMapper
import usecase.SundogUseCase

/**
 * Definitions are only run when something requests them, so a constructor parameter type with no
 * matching definition here or in another loaded module shows up as a Koin resolution error at
 * injection time, not at startup.
 */
val sundogMapperModule: Module = module {
    // Each of the five get() calls is resolved by the matching constructor parameter type, so
    // reordering the constructor's parameters needs no change here unless their types change.
    factory { SundogRepository(get(), get(), get(), get(), get()) }
    factory { SundogPlayerMapper(get(), get(), get(), get()) }
    factory {
        // All ten arguments are resolved on every request, so each injection of the use case
        // builds a new object graph, apart from the shared resource provider.
        SundogUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { SundogEventMapper(get(), get(), get(), get()) }
    factory {
        SundogSubscriptionMapper(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { SundogContentMapper(get(), get(), get(), get()) }
    factory { SundogCatalogMapper(get(), get(), get(), get()) }
    factory { SundogAuthMapper(get(), get()) }
    factory { SundogLocaleMapper() }
    factory { SundogWrapperMapper(get()) }
    factory { SundogLogger() }
    // The wrapper is not registered itself; it is built here around the registered implementation
    factory { SundogFeatureMapper(SundogFeatureWrapper(get())) }
    factory { SundogItemMapper(get()) }
    // The parser is not registered itself; each session mapper gets its own instance
    factory { SundogSessionMapper(SundogJsonParser()) }
    factory { SundogAdapter(get()) }
    factory { SundogFeatureMapperImpl(get()) }
    factory { SundogNetworkClient() }
    factory { SundogStatusMapper() }
    factory { SundogTitleMapper() }
    factory { SundogNetworkHelper() }
    factory { SundogSettingsMapper() }
    factory { SundogParamsMapper() }
    factory { SundogCacheMapper() }
    factory { SundogStorage() }
    factory { SundogPlaybackMapper() }
    factory { SundogTrackerClient() }
    factory { SundogDrmMapper() }
    factory { SundogTrackerMapper() }
    factory { SundogConfig() }
    factory { SundogDeviceMapper() }
    factory { SundogSessionStore() }
    factory { SundogAnalyticsMapper() }
    factory { SundogTimeProvider() }
    factory { SundogNetworkMapper(get(), get()) }
    factory { SundogDrmClient() }
    // This is the only single here: Koin keeps one instance for the container's lifetime, and
    // every dependent object receives that same instance.
    single { SundogResourceProvider() }
    factory { SundogBillingMapper() }
    factory { SundogBillingHelper(get(), get()) }
    factory { SundogBillingStore() }
}
