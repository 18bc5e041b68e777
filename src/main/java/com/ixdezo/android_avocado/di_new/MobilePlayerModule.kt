/*
 * Wires the mobile video player: track selection, settings appliers, analytics and a PluginManager
 * that holds the playback plugins. Storage, resources and network state flow into helpers and
 * plugins. From there they go into the delegate that builds the player with the codec selector and
 * data-source factory, and then into the controller together with the stream URL resolver. No
 * provider is scoped, so each dependency is rebuilt for each consumer. A TrackSelectorHelper or
 * PluginManager requested by two providers yields two separate objects, and state kept in one is
 * not seen by the other.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.network.auth.AuthHolderImpl
import com.ixdezo.android_avocado.analytics.player.DefaultMetadataBuilder
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl
import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonDataHolder
import com.ixdezo.android_avocado.feature.live.VirtualAudioTrackPlugin
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import tv.oneplusone.player.analytics.PlayerAnalyticsManager
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin
import tv.oneplusone.player.analytics.config.PlayerAnalyticsConfigManager
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider
import tv.oneplusone.player.core.ExoPlayerController
import tv.oneplusone.player.core.helpers.AvocadoMediaCodecSelector
import tv.oneplusone.player.core.helpers.PlayerBuilderDelegate
import tv.oneplusone.player.core.helpers.SubtitleTrackSelectorHelper
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigProvider
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStoreImpl
import tv.oneplusone.player.core.refactor.plugin.PluginManager
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.download.DownloadPlayerPlugin
import tv.oneplusone.player.keepalive.KeepAlivePlugin
import tv.oneplusone.player.keepalive.StreamKeepAliveStrategy
import tv.oneplusone.player.ui.mobile.MobilePreferredQualityPlugin
import tv.oneplusone.player.ui.mobile.SubtitlePlugin
import tv.oneplusone.player.ui.mobile.settings.applier.VirtualSubtitlesDisablerWorkaround
import tv.oneplusone.player.ui.mobile.settings.applier.factory.VodPlayerSettingApplierFactory
import tv.oneplusone.player.ui.mobile.settings.provider.AvocadoNameProvider
import tv.oneplusone.player.ui.mobile.settings.provider.MobileSettingLabelProvider

@Module
@InstallIn(SingletonComponent::class)
class MobilePlayerModule {

    /**
     * Creates its own PlayerAnalyticsConfigManager inline rather than taking one from the graph,
     * so that part cannot be swapped through injection; metadata comes from the binding in
     * providePlayerAnalyticsMetadataProvider.
     */
    @Provides
    fun providePlayerAnalyticsManager(
        @ApplicationContext context: Context,
        metadataProvider: PlayerAnalyticsMetadataProvider
    ): PlayerAnalyticsManager = PlayerAnalyticsManager(
        context = context,
        metadataProvider = metadataProvider,
        playerAnalyticsConfig = PlayerAnalyticsConfigManager()
    )

    @Provides
    fun provideSourceMetadataBuilder(): SourceMetadataBuilder = DefaultMetadataBuilder()

    @Provides
    fun provideTrackSelectorHelper(
        @ApplicationContext context: Context,
        subtitleTrackSelectorHelper: SubtitleTrackSelectorHelper
    ): TrackSelectorHelper {
        // The three quality labels are read from string resources at provision time, in min,
        // default, max order, so they reflect the application context's locale at that moment.
        val nameProvider = AvocadoNameProvider(
            arrayOf(
                context.getString(R.string.track_video_quality_min),
                context.getString(R.string.track_video_quality_default),
                context.getString(R.string.track_video_quality_max),
            )
        )
        // TrackSelectorHelper is injected into the settings applier factory, SubtitlePlugin,
        // MobilePreferredQualityPlugin and ExoPlayerController; being unscoped, each of them gets
        // a distinct instance built here.
        return TrackSelectorHelper(
            qualityNameProvider = nameProvider,
            subtitleTrackSelectorHelper = subtitleTrackSelectorHelper
        )
    }

    @Provides
    fun provideSubtitleTrackSelectorHelper(): SubtitleTrackSelectorHelper = SubtitleTrackSelectorHelper()

    @Provides
    fun providePlaybackSessionStore(): PlaybackSessionStore = PlaybackSessionStoreImpl()

    /**
     * The TrackSelectorHelper and PlaybackSessionStore passed in are fresh instances, not the ones
     * held by the plugins or the controller.
     */
    @Provides
    fun provideVodPlayerSettingApplierFactory(
        trackSelectorHelper: TrackSelectorHelper,
        settingsStorage: UserDefaultsStorage,
        settingLabelProvider: SettingLabelProvider,
        sessionStore: PlaybackSessionStore,
        virtualSubtitlesDisablerWorkaround: VirtualSubtitlesDisablerWorkaround
    ): VodPlayerSettingApplierFactory = VodPlayerSettingApplierFactory(
        trackSelectorHelper = trackSelectorHelper,
        settingsStorage = settingsStorage,
        settingLabelProvider = settingLabelProvider,
        sessionStore = sessionStore,
        virtualSubtitlesDisablerWorkaround = virtualSubtitlesDisablerWorkaround
    )

    /**
     * Takes the same storage and track helper as the preferred-quality plugin, without the session
     * store; it is registered fourth in providePluginManager.
     */
    @Provides
    fun provideSubtitlePlugin(
        settingsStorage: UserDefaultsStorage,
        trackSelectorHelper: TrackSelectorHelper
    ): SubtitlePlugin = SubtitlePlugin(
        settingsStorage,
        trackSelectorHelper
    )

    @Provides
    fun provideAvocadoMediaCodecSelector(): AvocadoMediaCodecSelector = AvocadoMediaCodecSelector()

    @Provides
    fun provideSeasonDataHolder(): SeasonDataHolder = SeasonDataHolder()

    /**
     * Pairs the download tracker with the cache data source provider; this plugin is registered
     * first in providePluginManager.
     */
    @Provides
    fun provideDownloadPlayerPlugin(
        downloadTracker: DownloadTracker,
        cacheDataSourceProvider: CacheDataSourceProvider
    ): DownloadPlayerPlugin = DownloadPlayerPlugin(downloadTracker, cacheDataSourceProvider)

    @Provides
    fun provideVirtualAudioTrackPlugin(assetDetailsUseCase: AssetDetailsUseCase): VirtualAudioTrackPlugin =
        VirtualAudioTrackPlugin(assetDetailsUseCase)

    /**
     * Receives a PlaybackSessionStore of its own, separate from the one given to the settings
     * applier factory, because providePlaybackSessionStore is unscoped.
     */
    @Provides
    fun provideMobilePreferredQualityPlugin(
        userDefaultsStorage: UserDefaultsStorage,
        trackSelectorHelper: TrackSelectorHelper,
        playbackSessionStore: PlaybackSessionStore
    ): MobilePreferredQualityPlugin = MobilePreferredQualityPlugin(
        userDefaultsStorage,
        trackSelectorHelper,
        playbackSessionStore
    )

    /**
     * Both arguments trace back to PlayerAnalyticsMetadataProviderImpl, but the manager's copy and
     * this plugin's copy are different instances.
     */
    @Provides
    fun providePlayerAnalyticsPlugin(
        playerAnalyticsManager: PlayerAnalyticsManager,
        playerAnalyticsMetadataProvider: PlayerAnalyticsMetadataProvider
    ): PlayerAnalyticsPlugin = PlayerAnalyticsPlugin(
        playerAnalyticsManager,
        playerAnalyticsMetadataProvider
    )

    /**
     * Wraps the injected keep-alive strategy; registered last in providePluginManager.
     */
    @Provides
    fun provideKeepAlivePlugin(
        streamKeepAliveStrategy: StreamKeepAliveStrategy,
    ): KeepAlivePlugin = KeepAlivePlugin(streamKeepAliveStrategy)

    /**
     * The manager is built with the PlayerConfigProvider, and the apply block registers all five
     * plugins before the manager is returned, so consumers never receive it without them.
     */
    @Provides
    fun providePluginManager(
        playerConfigProvider: PlayerConfigProvider,
        downloadPlayerPlugin: DownloadPlayerPlugin,
        mobilePreferredQualityPlugin: MobilePreferredQualityPlugin,
        playerAnalyticsPlugin: PlayerAnalyticsPlugin,
        subtitlePlugin: SubtitlePlugin,
        keepAlivePlugin: KeepAlivePlugin,

    ): PluginManager = PluginManager(playerConfigProvider).apply {
        // Plugins are registered in exactly this order, so reordering these lines changes the
        // sequence in which PluginManager receives them.
        registerPlugin(downloadPlayerPlugin)
        registerPlugin(mobilePreferredQualityPlugin)
        registerPlugin(playerAnalyticsPlugin)
        registerPlugin(subtitlePlugin)
        registerPlugin(keepAlivePlugin)
    }

    /**
     * The PluginManager given to this delegate is a different instance from the one given to
     * ExoPlayerController, each with its own freshly built plugins.
     */
    @Provides
    fun providePlayerBuilderDelegate(
        @ApplicationContext context: Context,
        mediaCodecSelector: AvocadoMediaCodecSelector,
        dataSourceFactoryProvider: DataSourceFactoryProvider,
        pluginManager: PluginManager
    ): PlayerBuilderDelegate = PlayerBuilderDelegate(
        context = context,
        mediaCodecSelector = mediaCodecSelector,
        dataSourceFactoryProvider = dataSourceFactoryProvider,
        pluginManager = pluginManager,
    )

    /**
     * The controller combines the builder delegate and the stream URL resolver with its own
     * TrackSelectorHelper and PluginManager, all constructed anew for this call.
     */
    @Provides
    fun provideExoPlayerController(
        playerDelegate: PlayerBuilderDelegate,
        streamResolver: StreamUrlResolver,
        trackSelectorHelper: TrackSelectorHelper,
        pluginManager: PluginManager
    ): ExoPlayerController = ExoPlayerController(
        playerDelegate,
        streamResolver,
        trackSelectorHelper,
        pluginManager
    )

    /**
     * Gathers analytics metadata sources from user settings, app configuration, authentication
     * state and network status; the last three are provided by NetworkModule.
     */
    @Provides
    fun providePlayerAnalyticsMetadataProviderImpl(
        userDefaultsStorage: UserDefaultsStorage,
        configProvider: AvocadoConfigurationManager,
        authHolder: AuthHolderImpl,
        networkConnectionManager: NetworkConnectionMonitor
    ): PlayerAnalyticsMetadataProviderImpl = PlayerAnalyticsMetadataProviderImpl(
        userDefaultsStorage,
        configProvider,
        authHolder,
        networkConnectionManager
    )

    /**
     * Exposes the implementation under its interface; since neither method is scoped, every
     * request for the interface constructs a new PlayerAnalyticsMetadataProviderImpl.
     */
    @Provides
    fun providePlayerAnalyticsMetadataProvider(
        playerAnalyticsMetadataProviderImpl: PlayerAnalyticsMetadataProviderImpl
    ): PlayerAnalyticsMetadataProvider = playerAnalyticsMetadataProviderImpl

    /**
     * The mobile implementation resolves setting labels through ResourcesProvider.
     */
    @Provides
    fun provideSettingLabelProvider(resourcesProvider: ResourcesProvider): SettingLabelProvider =
        MobileSettingLabelProvider(resourcesProvider)

}
