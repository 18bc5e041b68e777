/*
 * Sets the fifteen player-related fields of a BaseVideoPlayerFragment from Dagger providers. A
 * caller builds the injector with create or the constructor, passing one provider per field in a
 * fixed order. injectMembers then asks each provider for a value and passes it to the matching
 * static setter, which assigns the fragment field directly. Nothing is cached between calls, so
 * every injection fetches a full new set of values from the providers.
 */
package com.ixdezo.android_avocado.feature.videoplayer;

import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController;
import tv.oneplusone.player.ui.mobile.chromecast.ChromeCastEventObserver;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastManager;
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider;
import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder;
import tv.oneplusone.player.core.ExoPlayerController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper;
import tv.oneplusone.player.debug.panel.PlayerMireTo;
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipPlayerStateMapper;
import tv.oneplusone.player.core.refactor.plugin.PluginManager;
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;
import tv.oneplusone.player.ui.mobile.settings.applier.BasePlayerSettingApplier;

/**
 * Generic over VM, bounded by BaseVideoPlayerViewModel, so one injector works for a fragment of
 * any view model type. No field below uses VM, and the class suppresses unchecked and raw-type
 * warnings.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseVideoPlayerFragment_MembersInjector<VM extends BaseVideoPlayerViewModel> implements MembersInjector<BaseVideoPlayerFragment<VM>> {
  // Providers are stored rather than values, so each injectMembers call fetches instances at that
  // time, fresh or scoped according to each binding.
  private final Provider<ExoPlayerController> playerControllerProvider;

  private final Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  private final Provider<PlayerAnalyticsMetadataProvider> playerAnalyticsMetadataProviderProvider;

  private final Provider<SourceMetadataBuilder> sourceMetadataBuilderProvider;

  private final Provider<CatfishBannerApi> catfishBannerApiProvider;

  // Named after the field playerInfoMapper, though the bound type is ExoInfoMapper.
  private final Provider<ExoInfoMapper> playerInfoMapperProvider;

  private final Provider<PipVideoManager> pipVideoManagerProvider;

  private final Provider<ChangeConfigurationDetector> changeConfigurationDetectorProvider;

  private final Provider<ChromeCastManager> chromeCastManagerProvider;

  private final Provider<MuteStateController> muteStateControllerProvider;

  private final Provider<PipPlayerStateMapper> pipPlayerStateMapperProvider;

  private final Provider<PlayerMireTo> playerMireToProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<ChromeCastEventObserver> chromeCastEventObserverProvider;

  // Fifteenth and last provider, matching the last constructor parameter and the last assignment
  // in injectMembers.
  private final Provider<BasePlayerSettingApplier> playerSettingApplierProvider;

  // Parameter order matches both the field order and the injectMembers order. All fifteen provider
  // types differ, so passing providers in the wrong order fails to compile rather than setting the
  // wrong field.
  public BaseVideoPlayerFragment_MembersInjector(Provider<ExoPlayerController> playerControllerProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<PlayerAnalyticsMetadataProvider> playerAnalyticsMetadataProviderProvider, Provider<SourceMetadataBuilder> sourceMetadataBuilderProvider, Provider<CatfishBannerApi> catfishBannerApiProvider, Provider<ExoInfoMapper> playerInfoMapperProvider, Provider<PipVideoManager> pipVideoManagerProvider, Provider<ChangeConfigurationDetector> changeConfigurationDetectorProvider, Provider<ChromeCastManager> chromeCastManagerProvider, Provider<MuteStateController> muteStateControllerProvider, Provider<PipPlayerStateMapper> pipPlayerStateMapperProvider, Provider<PlayerMireTo> playerMireToProvider, Provider<PluginManager> pluginManagerProvider, Provider<ChromeCastEventObserver> chromeCastEventObserverProvider, Provider<BasePlayerSettingApplier> playerSettingApplierProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.playbackSessionStoreProvider = playbackSessionStoreProvider;
    this.playerAnalyticsMetadataProviderProvider = playerAnalyticsMetadataProviderProvider;
    this.sourceMetadataBuilderProvider = sourceMetadataBuilderProvider;
    this.catfishBannerApiProvider = catfishBannerApiProvider;
    this.playerInfoMapperProvider = playerInfoMapperProvider;
    this.pipVideoManagerProvider = pipVideoManagerProvider;
    this.changeConfigurationDetectorProvider = changeConfigurationDetectorProvider;
    this.chromeCastManagerProvider = chromeCastManagerProvider;
    this.muteStateControllerProvider = muteStateControllerProvider;
    this.pipPlayerStateMapperProvider = pipPlayerStateMapperProvider;
    this.playerMireToProvider = playerMireToProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.chromeCastEventObserverProvider = chromeCastEventObserverProvider;
    this.playerSettingApplierProvider = playerSettingApplierProvider;
  }

  // Static factory that infers VM from the call site and forwards the providers unchanged to the
  // constructor. It keeps no cache, so each call makes a new injector.
  public static <VM extends BaseVideoPlayerViewModel> MembersInjector<BaseVideoPlayerFragment<VM>> create(Provider<ExoPlayerController> playerControllerProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<PlayerAnalyticsMetadataProvider> playerAnalyticsMetadataProviderProvider, Provider<SourceMetadataBuilder> sourceMetadataBuilderProvider, Provider<CatfishBannerApi> catfishBannerApiProvider, Provider<ExoInfoMapper> playerInfoMapperProvider, Provider<PipVideoManager> pipVideoManagerProvider, Provider<ChangeConfigurationDetector> changeConfigurationDetectorProvider, Provider<ChromeCastManager> chromeCastManagerProvider, Provider<MuteStateController> muteStateControllerProvider, Provider<PipPlayerStateMapper> pipPlayerStateMapperProvider, Provider<PlayerMireTo> playerMireToProvider, Provider<PluginManager> pluginManagerProvider, Provider<ChromeCastEventObserver> chromeCastEventObserverProvider, Provider<BasePlayerSettingApplier> playerSettingApplierProvider) {
    return new BaseVideoPlayerFragment_MembersInjector<VM>(playerControllerProvider, playbackSessionStoreProvider, playerAnalyticsMetadataProviderProvider, sourceMetadataBuilderProvider, catfishBannerApiProvider, playerInfoMapperProvider, pipVideoManagerProvider, changeConfigurationDetectorProvider, chromeCastManagerProvider, muteStateControllerProvider, pipPlayerStateMapperProvider, playerMireToProvider, pluginManagerProvider, chromeCastEventObserverProvider, playerSettingApplierProvider);
  }

  // Assigns the fields one by one in declaration order, and each provider's get runs right before
  // its setter. If one throws, say the seventh for pipVideoManager, the first six fields are
  // already set and the last nine keep their old values.
  @Override
  public void injectMembers(BaseVideoPlayerFragment<VM> instance) {
    injectPlayerController(instance, playerControllerProvider.get());
    injectPlaybackSessionStore(instance, playbackSessionStoreProvider.get());
    injectPlayerAnalyticsMetadataProvider(instance, playerAnalyticsMetadataProviderProvider.get());
    injectSourceMetadataBuilder(instance, sourceMetadataBuilderProvider.get());
    injectCatfishBannerApi(instance, catfishBannerApiProvider.get());
    injectPlayerInfoMapper(instance, playerInfoMapperProvider.get());
    injectPipVideoManager(instance, pipVideoManagerProvider.get());
    injectChangeConfigurationDetector(instance, changeConfigurationDetectorProvider.get());
    injectChromeCastManager(instance, chromeCastManagerProvider.get());
    injectMuteStateController(instance, muteStateControllerProvider.get());
    injectPipPlayerStateMapper(instance, pipPlayerStateMapperProvider.get());
    injectPlayerMireTo(instance, playerMireToProvider.get());
    injectPluginManager(instance, pluginManagerProvider.get());
    injectChromeCastEventObserver(instance, chromeCastEventObserverProvider.get());
    injectPlayerSettingApplier(instance, playerSettingApplierProvider.get());
  }

  // InjectedFieldSignature names the exact field this setter writes: here the field is
  // playerController, while its type is ExoPlayerController. The assignment is direct and
  // unchecked, so a null value is stored as is.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.playerController")
  public static <VM extends BaseVideoPlayerViewModel> void injectPlayerController(BaseVideoPlayerFragment<VM> instance, ExoPlayerController playerController) {
    instance.playerController = playerController;
  }

  // Can be called on its own to set just playbackSessionStore, leaving the other fourteen fields
  // untouched.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.playbackSessionStore")
  public static <VM extends BaseVideoPlayerViewModel> void injectPlaybackSessionStore(BaseVideoPlayerFragment<VM> instance, PlaybackSessionStore playbackSessionStore) {
    instance.playbackSessionStore = playbackSessionStore;
  }

  // A repeat call replaces the current playerAnalyticsMetadataProvider, and nothing is compared or
  // released first.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.playerAnalyticsMetadataProvider")
  public static <VM extends BaseVideoPlayerViewModel> void injectPlayerAnalyticsMetadataProvider(BaseVideoPlayerFragment<VM> instance, PlayerAnalyticsMetadataProvider playerAnalyticsMetadataProvider) {
    instance.playerAnalyticsMetadataProvider = playerAnalyticsMetadataProvider;
  }

  // Like each setter here, it reads no other field of the fragment. Calling the setters in another
  // order therefore gives the same end state, as long as none throws.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.sourceMetadataBuilder")
  public static <VM extends BaseVideoPlayerViewModel> void injectSourceMetadataBuilder(BaseVideoPlayerFragment<VM> instance, SourceMetadataBuilder sourceMetadataBuilder) {
    instance.sourceMetadataBuilder = sourceMetadataBuilder;
  }

  // Writes catfishBannerApi as a direct field access, so the fragment field must be visible to
  // this package.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.catfishBannerApi")
  public static <VM extends BaseVideoPlayerViewModel> void injectCatfishBannerApi(BaseVideoPlayerFragment<VM> instance, CatfishBannerApi catfishBannerApi) {
    instance.catfishBannerApi = catfishBannerApi;
  }

  // The field is playerInfoMapper but its bound type is ExoInfoMapper. With no qualifier, Dagger
  // picks the provider by that type, not by the field name.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.playerInfoMapper")
  public static <VM extends BaseVideoPlayerViewModel> void injectPlayerInfoMapper(BaseVideoPlayerFragment<VM> instance, ExoInfoMapper playerInfoMapper) {
    instance.playerInfoMapper = playerInfoMapper;
  }

  // Sets pipVideoManager, and this is the only place in this class that assigns it.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.pipVideoManager")
  public static <VM extends BaseVideoPlayerViewModel> void injectPipVideoManager(BaseVideoPlayerFragment<VM> instance, PipVideoManager pipVideoManager) {
    instance.pipVideoManager = pipVideoManager;
  }

  // Sets changeConfigurationDetector to the value exactly as injectMembers obtained it from the
  // provider.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.changeConfigurationDetector")
  public static <VM extends BaseVideoPlayerViewModel> void injectChangeConfigurationDetector(BaseVideoPlayerFragment<VM> instance, ChangeConfigurationDetector changeConfigurationDetector) {
    instance.changeConfigurationDetector = changeConfigurationDetector;
  }

  // Sets chromeCastManager, the ninth assignment. The related chromeCastEventObserver is provided
  // and set separately, as the fourteenth.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.chromeCastManager")
  public static <VM extends BaseVideoPlayerViewModel> void injectChromeCastManager(BaseVideoPlayerFragment<VM> instance, ChromeCastManager chromeCastManager) {
    instance.chromeCastManager = chromeCastManager;
  }

  // Sets muteStateController. As in every setter here, VM plays no part beyond typing the
  // fragment.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.muteStateController")
  public static <VM extends BaseVideoPlayerViewModel> void injectMuteStateController(BaseVideoPlayerFragment<VM> instance, MuteStateController muteStateController) {
    instance.muteStateController = muteStateController;
  }

  // Sets pipPlayerStateMapper, which is provided and assigned independently of pipVideoManager.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.pipPlayerStateMapper")
  public static <VM extends BaseVideoPlayerViewModel> void injectPipPlayerStateMapper(BaseVideoPlayerFragment<VM> instance, PipPlayerStateMapper pipPlayerStateMapper) {
    instance.pipPlayerStateMapper = pipPlayerStateMapper;
  }

  // Sets playerMireTo from a binding of type PlayerMireTo with no qualifier, in line with the
  // empty QualifierMetadata on the class.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.playerMireTo")
  public static <VM extends BaseVideoPlayerViewModel> void injectPlayerMireTo(BaseVideoPlayerFragment<VM> instance, PlayerMireTo playerMireTo) {
    instance.playerMireTo = playerMireTo;
  }

  // Sets pluginManager, the thirteenth of the fifteen assignments in injectMembers.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.pluginManager")
  public static <VM extends BaseVideoPlayerViewModel> void injectPluginManager(BaseVideoPlayerFragment<VM> instance, PluginManager pluginManager) {
    instance.pluginManager = pluginManager;
  }

  // Sets chromeCastEventObserver, fourteenth in order. If its provider throws, this field and
  // playerSettingApplier are the only two left unset.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.chromeCastEventObserver")
  public static <VM extends BaseVideoPlayerViewModel> void injectChromeCastEventObserver(BaseVideoPlayerFragment<VM> instance, ChromeCastEventObserver chromeCastEventObserver) {
    instance.chromeCastEventObserver = chromeCastEventObserver;
  }

  // Last setter: the field playerSettingApplier receives a BasePlayerSettingApplier, so whatever
  // binding exists for that base type is what fills it.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment.playerSettingApplier")
  public static <VM extends BaseVideoPlayerViewModel> void injectPlayerSettingApplier(BaseVideoPlayerFragment<VM> instance, BasePlayerSettingApplier playerSettingApplier) {
    instance.playerSettingApplier = playerSettingApplier;
  }
}
