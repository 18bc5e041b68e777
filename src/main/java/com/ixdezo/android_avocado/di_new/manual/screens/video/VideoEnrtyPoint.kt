/*
 * Hilt entry point on the activity component through which the video injectors read their
 * dependencies without constructor injection. Each method needs a binding reachable from the
 * activity component, or Dagger fails at compile time. BaseVideoPlayerFragmentInjector calls
 * nineteen of these getters and LiveFragmentInjector calls the rest, plus getPlaybackSessionStore
 * a second time.
 */
package com.ixdezo.android_avocado.di_new.manual.screens.video

import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl
import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder
import com.ixdezo.android_avocado.base.orientation.OrientationManager
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastManager
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.VirtualAudioTrackPlugin
import com.ixdezo.android_avocado.feature.live.extension.BrightnessProvider
import com.ixdezo.android_avocado.feature.live.extension.VolumeProvider
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipPlayerStateMapper
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import tv.oneplusone.player.core.ExoPlayerController
import tv.oneplusone.player.core.helpers.TrackSelectorHelper
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.refactor.plugin.PluginManager
import tv.oneplusone.player.core.settings.UserDefaultsStorage
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.debug.panel.PlayerMireTo
import tv.oneplusone.player.ui.mobile.settings.applier.VirtualSubtitlesDisablerWorkaround

@EntryPoint
@InstallIn(ActivityComponent::class)
interface VideoEnrtyPoint {
    fun getCatfishBannerApi(): CatfishBannerApi
    fun getChromeCastManager(): ChromeCastManager
    fun getVendorPromoCodeFirestoreManager(): VendorPromoCodeFirestoreManager
    /**
     * Feeds LiveFragment.styleConfigProvider.
     */
    fun getCurrentStyleConfigProvider(): StyleConfigProvider
    fun getVolumeProvider(): VolumeProvider
    /**
     * Stored in the fragment's profileStyleProvider field.
     */
    fun getUserProfileDataHelper(): ProfileStyleProvider
    /**
     * Stored as the fragment's playerInfoMapper.
     */
    fun getExoInfoMapper(): ExoInfoMapper
    /**
     * Returns the interface type; LiveFragment keeps it as sessionState.
     */
    fun getUserSessionState(): IUserSessionState
    /**
     * Typed as the concrete PlayerAnalyticsMetadataProviderImpl, so the graph must bind that class
     * itself; it fills playerAnalyticsMetadataProvider.
     */
    fun getPlayerInfoProvider(): PlayerAnalyticsMetadataProviderImpl
    fun getSourceMetadataBuilder(): SourceMetadataBuilder
    /**
     * Fills defaultOrientationResolver.
     */
    fun getOrientationResolver(): OrientationResolver
    fun getSettingLabelProvider(): SettingLabelProvider
    fun getPlayerMireTo(): PlayerMireTo
    fun getScreenOrientationHelper(): ScreenOrientationHelper
    /**
     * The controller that becomes playerController and is then handed to ChromeCastEventObserver
     * and LivePlayerSettingApplier.
     */
    fun getExoPlayerController(): ExoPlayerController
    fun getMuteStateController(): MuteStateController
    fun getPipVideoManager(): PipVideoManager
    fun getOrientationManager(): OrientationManager
    fun getLanguageProvider(): LanguageProvider
    fun getAuthRepository(): AuthRepository
    fun getFreeAccessFeatureProvider(): FreeAccessFeatureProvider
    /**
     * This getter, getUserDefaultsStorage, getSettingLabelProvider and
     * getVirtualSubtitlesDisablerWorkaround are read only to build LivePlayerSettingApplier.
     */
    fun getTrackSelectorHelper(): TrackSelectorHelper
    /**
     * Called by both the base and the live injector during one LiveFragment injection.
     */
    fun getPlaybackSessionStore(): PlaybackSessionStore
    fun getVirtualSubtitlesDisablerWorkaround(): VirtualSubtitlesDisablerWorkaround
    fun getBrightnessProvider(): BrightnessProvider
    /**
     * Fills LiveFragment.virtualAudioTrackPlugin; the base routine doesn't use it.
     */
    fun getVirtualAudioTrackPlugin(): VirtualAudioTrackPlugin
    fun getChangeConfigurationDetector(): ChangeConfigurationDetector
    fun getPipPlayerStateMapper(): PipPlayerStateMapper
    fun getPluginManager(): PluginManager
    fun getUserDefaultsStorage(): UserDefaultsStorage
    /**
     * Wrapped in AnalyticsManagerSink and, with the factory below, used only to build the ad
     * banner event tracker.
     */
    fun getAnalyticsManager(): AnalyticsManager
    fun getAnalyticsEventFactory(): AnalyticsEventFactory
}
