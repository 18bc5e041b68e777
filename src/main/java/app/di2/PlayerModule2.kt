/*
 * Assembles the video player and its plugins for Dagger injection. Settings storage, the playback
 * session store and TrackSelectorHelper feed the quality, subtitle and settings objects.
 * PlaybackMetadataStore, exposed as PlaybackSessionInfo, feeds the analytics manager and plugin.
 * Five plugins are gathered into a PluginRegistry that both ExoPlayerManager and PlaybackPresenter
 * take, and the presenter also takes the player itself. Most bindings are @Reusable, which lets
 * Dagger share an instance without promising one; PlaybackMetadataStore, PlayerAnalyticsSource and
 * PluginRegistry are unscoped and rebuilt on every request.
 */
package app.di2

import android.content.Context
import app.avocado.AvocadoConfigManager
import app.locale.LanguageStateHolder
import app.offline.CacheSourceFactory
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.player.PlaybackMetadataStore
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsSource
import com.ixdezo.android_avocado.analytics.player.PlayerMetadataMapper
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonLiveDataHolder
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor
import dagger.Module
import dagger.Provides
import dagger.Reusable
import app.download2.DownloadPlayerPlugin
import keepalive.AliveKeeperRouter
import labels.SettingLabelProvider
import app.playback.PlaybackSessionInfo
import live.playback.VirtualAudioTrackPlugin
import app.player2.ExoPlayerManager
import app.player2.HardwareFirstDecoderSelector
import app.player2.SubtitleTrackMapper
import app.player2.TrackSelectorHelper
import app.player.config.DataSourceFactoryProvider
import app.player.config.PlayerConfigProvider
import player.plugin.MobilePreferredQualityPlugin
import player.plugin.SubtitlePlugin
import app.player.PlaybackPresenter
import app.player.plugin.PluginRegistry
import app.config.remote.AppRemoteConfig
import app.resources2.ResourceProvider
import session.PlaybackSessionStore
import settings.SettingsStorage
import app.net.source.SourceUrlFetcher
import subtitles.SubtitleController
import texts.SettingLabelProviderImpl
import texts.SubtitleLabels
import player.settings2.PlayerSettingApplierFactory
import tv.oneplusone.player.analytics.PlayerAnalyticsManager
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin
import tv.oneplusone.player.core.playbackSpeed.PlaybackPreferences
import tv.oneplusone.player.keepalive.KeepAlivePlugin

@Module
class PlayerModule2 {
    //region Player analytics

    @Reusable
    @Provides
    fun providePlayerAnalyticsMetadataProvider(
        playerAnalyticsMetadataProviderImpl: PlaybackMetadataStore
    ): PlaybackSessionInfo {
        // Returns the injected PlaybackMetadataStore under its PlaybackSessionInfo interface; the
        // store's own binding is unscoped, but this @Reusable binding lets the analytics manager
        // and plugin be handed the same instance.
        return playerAnalyticsMetadataProviderImpl
    }

    @Reusable
    @Provides
    fun providePlayerAnalyticsManager(
        context: Context,
        metadataProvider: PlaybackSessionInfo,
        remoteConfig: AppRemoteConfig,
    ): PlayerAnalyticsManager {
        // Built from the application Context, the shared metadata binding and remote config.
        return PlayerAnalyticsManager(context, metadataProvider, remoteConfig)
    }

    @Provides
    fun provideNoOpAnalyticsMetadata(): PlayerAnalyticsSource {
        // Each injection builds a fresh PlayerMetadataMapper, since this binding has no scope.
        return PlayerMetadataMapper()
    }

    //endregion

    @Reusable
    @Provides
    fun provideKeepAlivePlugin(
        streamKeepAliveStrategy: AliveKeeperRouter
    ): KeepAlivePlugin = KeepAlivePlugin(streamKeepAliveStrategy)

    /**
     * SettingsStorage goes in under the parameter name context, and the session store is the
     * PlaybackPreferences bound further down.
     */
    @Reusable
    @Provides
    fun provideMobilePreferredQualityPlugin(
        userDefaultsStorage: SettingsStorage,
        trackSelectorHelper: TrackSelectorHelper,
        playbackSessionStore: PlaybackSessionStore,
    ): MobilePreferredQualityPlugin =
        MobilePreferredQualityPlugin(
            context = userDefaultsStorage,
            trackSelectorHelper = trackSelectorHelper,
            sessionStore = playbackSessionStore,
        )

    @Provides
    fun provideAnalyticsMetadataCollector(
        userDefaultsStorage: SettingsStorage,
        configProvider: AvocadoConfigManager,
        authHolder: LanguageStateHolder,
        networkConnectionManager: NetworkConnectionMonitor,
    ): PlaybackMetadataStore {
        // Unscoped, so every direct injection builds a new store; the PlaybackSessionInfo binding
        // above exposes one of these.
        return PlaybackMetadataStore(
            context = userDefaultsStorage,
            configProvider = configProvider,
            authHolder = authHolder,
            networkConnectionManager = networkConnectionManager,
        )
    }

    @Reusable
    @Provides
    fun providePlayerAnalyticsPlugin(
        playerAnalyticsManager: PlayerAnalyticsManager,
        playerAnalyticsMetadataProvider: PlaybackSessionInfo,
    ): PlayerAnalyticsPlugin {
        // The plugin and PlayerAnalyticsManager take the same PlaybackSessionInfo binding, so both
        // may read from one metadata store.
        return PlayerAnalyticsPlugin(playerAnalyticsManager, playerAnalyticsMetadataProvider)
    }

    @Provides
    fun providePlayerPluginManager(
        playerConfigProvider: PlayerConfigProvider,
        downloadPlayerPlugin: DownloadPlayerPlugin,
        mobilePreferredQualityPlugin: MobilePreferredQualityPlugin,
        playerAnalyticsPlugin: PlayerAnalyticsPlugin,
        subtitlePlugin: SubtitlePlugin,
        keepAlivePlugin: KeepAlivePlugin,
    ): PluginRegistry {
        // Plugins are registered in the order listed: download, preferred quality, analytics,
        // subtitle, keep-alive. Because this binding is unscoped, ExoPlayerManager and
        // PlaybackPresenter each receive their own registry, while the @Reusable plugins inside it
        // can be shared.
        return PluginRegistry(playerConfigProvider).apply {
            registerPlugin(downloadPlayerPlugin)
            registerPlugin(mobilePreferredQualityPlugin)
            registerPlugin(playerAnalyticsPlugin)
            registerPlugin(subtitlePlugin)
            registerPlugin(keepAlivePlugin)
        }
    }

    @Reusable
    @Provides
    fun provideSeasonsState(): SeasonLiveDataHolder = SeasonLiveDataHolder()

    @Reusable
    @Provides
    fun provideSettingLabelProvider(
        resourcesProvider: ResourceProvider
    ): SettingLabelProvider = SettingLabelProviderImpl(resourcesProvider)

    /**
     * Uses the same SettingsStorage and TrackSelectorHelper bindings as the preferred-quality
     * plugin.
     */
    @Reusable
    @Provides
    fun provideSubtitlePlugin(
        settingsStorage: SettingsStorage,
        trackSelectorHelper: TrackSelectorHelper
    ): SubtitlePlugin = SubtitlePlugin(
        userDefaultsStorage = settingsStorage,
        trackSelectorHelper = trackSelectorHelper
    )

    @Reusable
    @Provides
    fun provideSubtitleTrackSelectorHelper(): SubtitleTrackMapper = SubtitleTrackMapper()

    @Reusable
    @Provides
    fun provideAssetPlaybackPlugin(
        assetDetailsUseCase: AssetDetailsLoader,
        remoteConfigFacade: AppRemoteConfig
    ): VirtualAudioTrackPlugin {
        // Built from the asset details loader and remote config.
        return VirtualAudioTrackPlugin(
            assetDetailsLoader = assetDetailsUseCase,
            remoteConfigFacade = remoteConfigFacade
        )
    }

    @Reusable
    @Provides
    fun provideDownloadPlayerPlugin(
        downloadTracker: DownloadTracker,
        cacheDataSourceProvider: CacheSourceFactory
    ): DownloadPlayerPlugin {
        // Combines the download tracker with a cache data-source factory.
        return DownloadPlayerPlugin(
            downloadTracker = downloadTracker,
            cacheDataSourceProvider = cacheDataSourceProvider
        )
    }

    @Reusable
    @Provides
    fun provideMediaCodecSelector(): HardwareFirstDecoderSelector = HardwareFirstDecoderSelector()

    /**
     * PlaybackPresenter takes ExoPlayerManager, which itself took a PluginRegistry from the
     * unscoped binding above, plus a separate registry of its own.
     */
    @Reusable
    @Provides
    fun providePlaybackController(
        playerDelegate: ExoPlayerManager,
        streamResolver: SourceUrlFetcher,
        trackSelectorHelper: TrackSelectorHelper,
        pluginManager: PluginRegistry,
    ) = PlaybackPresenter(
        playerDelegate = playerDelegate,
        streamResolver = streamResolver,
        trackSelectorHelper = trackSelectorHelper,
        pluginManager = pluginManager
    )

    @Reusable
    @Provides
    fun providePlaybackSpeedStore(): PlaybackSessionStore = PlaybackPreferences()

    @Reusable
    @Provides
    fun providePlayer(
        context: Context,
        mediaCodecSelector: HardwareFirstDecoderSelector,
        dataSourceFactoryProvider: DataSourceFactoryProvider,
        pluginManager: PluginRegistry,
    ): ExoPlayerManager {
        // The registry arrives with all five plugins already registered, because registration
        // happens inside providePlayerPluginManager before it is returned.
        return ExoPlayerManager(
            context = context,
            mediaCodecSelector = mediaCodecSelector,
            dataSourceFactoryProvider = dataSourceFactoryProvider,
            pluginManager = pluginManager
        )
    }

    @Reusable
    @Provides
    fun provideTrackSelectorHelper(
        context: Context,
        subtitleTrackSelectorHelper: SubtitleTrackMapper
    ): TrackSelectorHelper {
        // The three strings are passed in the order default, subtitles on, subtitles off as a
        // single array, so reordering them changes which label sits at each index of
        // SubtitleLabels.
        val labels = SubtitleLabels(
            arrayOf(
                context.getString(R.string.default_value),
                context.getString(R.string.subs_on),
                context.getString(R.string.subs_off)
            )
        )

        // This TrackSelectorHelper binding is injected into the quality, subtitle and settings
        // objects and into the presenter.
        return TrackSelectorHelper(
            subtitleLabels = labels,
            subtitleTrackSelectorHelper = subtitleTrackSelectorHelper
        )
    }

    /**
     * Builds PlayerSettingApplierFactory from the track helper, settings, labels and session
     * store; the SubtitleController parameter named virtualSubtitlesDisablerWorkaround is passed
     * on as subtitleController.
     */
    @Reusable
    @Provides
    fun provideTrackSettingsPlugin(
        trackSelectorHelper: TrackSelectorHelper,
        settingsStorage: SettingsStorage,
        settingLabelProvider: SettingLabelProvider,
        sessionStore: PlaybackSessionStore,
        virtualSubtitlesDisablerWorkaround: SubtitleController
    ) = PlayerSettingApplierFactory(
        trackSelectorHelper = trackSelectorHelper,
        userDefaultsStorage = settingsStorage,
        settingLabelProvider = settingLabelProvider,
        sessionStore = sessionStore,
        subtitleController = virtualSubtitlesDisablerWorkaround
    )

}
