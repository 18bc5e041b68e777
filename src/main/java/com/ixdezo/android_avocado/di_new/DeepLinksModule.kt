/*
 * Wires deep-link handling into the app-wide singleton graph. Each handler is added to a
 * multibound set keyed by its declared return type. Handlers declared as DeepLinkTypeHandler are
 * collected and passed, with DeepLinkMapper, into DeepLinkHandleUseCase. Handlers declared as
 * DeepLinkRouter are first wrapped in RouterTypeHandler and go into a separate
 * Set<DeepLinkRouter>. A DeeplinkBus and an analytics-backed DeeplinkTracker are also combined
 * into a PellavexDeeplinkObserver, exposed as DeepLinkActivityObserver. No binding carries a scope
 * annotation, so every injection builds new objects.
 */
package com.ixdezo.android_avocado.di_new

import app.analytics7.AnalyticsLinkTracker
import android.content.Context
import app.avocado.RateController
import app.content.mapping.ContentAreaMapper2
import app.user.profile.UserManager
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentGroupUiMapper
import app.deeplink2.DeepLinkActivityObserver
import app.deeplink2.DeepLinkRouter
import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.preference.AppSettingsPreferences
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import com.ixdezo.android_avocado.feature.main.model.DeepLinkMapper
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.AssetTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ConnectDeviceTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ContentAreaTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ContentGroupTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.DeepLinkTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.DownloadsTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.PackageTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.PeltaVioTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.PromocodeTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.QAToolsTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.RouterTypeHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.SettingDownloadTypeHandler
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import deeplinktracking.DeeplinkTracker

import tv.oneplusone.deeplink.provider.pellavex.DeeplinkBus
import tv.oneplusone.deeplink.provider.pellavex.PellavexDeeplinkObserver

@Module
@InstallIn(SingletonComponent::class)
class DeepLinksModule {
    @Provides
    fun provideDeepLinkHandleUseCase(
        deepLinkMapper: DeepLinkMapper,
        contentHandlers: Set<@JvmSuppressWildcards DeepLinkTypeHandler>
    ): DeepLinkHandleUseCase =
        DeepLinkHandleUseCase(deepLinkMapper, contentHandlers)

    @Provides
    @IntoSet
    fun provideSettingDownloadTypeHandler(): DeepLinkTypeHandler = SettingDownloadTypeHandler()

    @Provides
    @IntoSet
    fun providePromocodeTypeHandler(): DeepLinkTypeHandler = PromocodeTypeHandler()

    /**
     * This set entry needs a MyVideoExternalActionsHandler in the singleton graph, so that binding
     * must be resolvable for DeepLinkHandleUseCase to be built.
     */
    @Provides
    @IntoSet
    fun provideDownloadsTypeHandler(
        myVideoExternalHandler: MyVideoExternalActionsHandler
    ): DeepLinkTypeHandler =
        DownloadsTypeHandler(myVideoExternalHandler)

    /**
     * Declared as DeepLinkRouter, so Dagger adds the RouterTypeHandler wrapper to the
     * Set<DeepLinkRouter> multibinding, not to the Set<DeepLinkTypeHandler> given to
     * DeepLinkHandleUseCase. The same holds for every RouterTypeHandler provider below.
     */
    @Provides
    @IntoSet
    fun provideAssetTypeHandler(
        assetRepository: AssetRepository,
        liveExternalHandler: LiveExternalHandler
    ): DeepLinkRouter = RouterTypeHandler(AssetTypeHandler(assetRepository, liveExternalHandler))

    @Provides
    @IntoSet
    fun provideContentGroupTypeHandler(
        liveAreaRepository: LiveAreaRepository,
        contentGroupUiMapper: ContentGroupUiMapper
    ): DeepLinkRouter = RouterTypeHandler(ContentGroupTypeHandler(liveAreaRepository, contentGroupUiMapper))

    @Provides
    @IntoSet
    fun provideContentAreaTypeHandler(
        contentAreaUiMapper: ContentAreaUiMapper,
        liveAreaRepository: LiveAreaRepository
    ): DeepLinkRouter = RouterTypeHandler(ContentAreaTypeHandler(contentAreaUiMapper, liveAreaRepository))

    @Provides
    @IntoSet
    fun provideConnectDeviceTypeHandler(): DeepLinkTypeHandler = ConnectDeviceTypeHandler()

    @Provides
    @IntoSet
    fun providePackageTypeHandler(
        profileRepository: ProfileRepository
    ): DeepLinkTypeHandler = PackageTypeHandler(profileRepository)

    @Provides
    @IntoSet
    fun providePeltaVioTypeHandler(
        contentAreaRepository: ContentAreaRepository,
        contentAreaMapper: ContentAreaMapper2
    ): DeepLinkRouter = RouterTypeHandler(PeltaVioTypeHandler(contentAreaRepository, contentAreaMapper))

    @Provides
    @IntoSet
    fun provideQAToolsTypeHandler(
        authRepository: AuthRepository,
        userManager: UserManager,
        appSettingsPreferences: AppSettingsPreferences,
        rateController: RateController,
        @ApplicationContext context: Context
    ): DeepLinkRouter = RouterTypeHandler(
        QAToolsTypeHandler(authRepository, userManager, appSettingsPreferences, rateController, context)
    )

    /**
     * Unscoped, so each request builds a new DeeplinkBus. The observer below gets its own
     * instance, and any other class injecting DeeplinkBus gets a different one.
     */
    @Provides
    fun providePellavexDeeplinkBus(): DeeplinkBus = DeeplinkBus()

    /**
     * Binds the DeeplinkTracker interface to an AnalyticsLinkTracker built around
     * AnalyticsManager. In this module the only consumer is the observer below.
     */
    @Provides
    fun provideEventTracker(analyticsManager: AnalyticsManager): DeeplinkTracker =
        AnalyticsLinkTracker(analyticsManager)

    /**
     * Combines the bus and tracker from the two providers above into a PellavexDeeplinkObserver.
     * Injection sites must request it as DeepLinkActivityObserver, the declared binding type.
     */
    @Provides
    fun providePellavexDeeplinkSource(
        pellavexDeeplinkBus: DeeplinkBus,
        pellavexLinkAnalyticsTracker: DeeplinkTracker
    ): DeepLinkActivityObserver = PellavexDeeplinkObserver(pellavexDeeplinkBus, pellavexLinkAnalyticsTracker)
}
