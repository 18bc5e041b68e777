/*
 * Supplies the VodPlayerSettingApplierFactory, itself a factory. It resolves five inputs: a
 * TrackSelectorHelper, a UserDefaultsStorage, a SettingLabelProvider, a PlaybackSessionStore and a
 * VirtualSubtitlesDisablerWorkaround. It then passes them to
 * MobilePlayerModule.provideVodPlayerSettingApplierFactory. Three of the inputs, the track helper,
 * the label provider and the session store, have types produced by other factories in this
 * package. get() repeats all five lookups on each call, and a null result fails with an exception.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.TrackSelectorHelper;
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;
import tv.oneplusone.player.core.settings.UserDefaultsStorage;
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider;
import tv.oneplusone.player.ui.mobile.settings.applier.VirtualSubtitlesDisablerWorkaround;
import tv.oneplusone.player.ui.mobile.settings.applier.factory.VodPlayerSettingApplierFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidesVodPlayerSettingApplierFactoryFactory implements Factory<VodPlayerSettingApplierFactory> {
  private MobilePlayerModule module;

  /**
   * Same TrackSelectorHelper type the subtitle plugin and controller factories receive.
   */
  private Provider<TrackSelectorHelper> trackSelectorHelperProvider;

  private Provider<UserDefaultsStorage> userDefaultsStorageProvider;

  /**
   * Despite the shorter name, this field holds a Provider of SettingLabelProvider; it is unwrapped
   * on each get().
   */
  private Provider<SettingLabelProvider> settingLabelProvider;

  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  private Provider<VirtualSubtitlesDisablerWorkaround> virtualSubtitlesDisablerWorkaroundProvider;

  public MobilePlayerModule_ProvidesVodPlayerSettingApplierFactoryFactory(MobilePlayerModule module,
      Provider<TrackSelectorHelper> trackSelectorHelperProvider,
      Provider<UserDefaultsStorage> userDefaultsStorageProvider,
      Provider<SettingLabelProvider> settingLabelProvider,
      Provider<PlaybackSessionStore> playbackSessionStoreProvider,
      Provider<VirtualSubtitlesDisablerWorkaround> virtualSubtitlesDisablerWorkaroundProvider) {
    this.module = module;
    this.trackSelectorHelperProvider = trackSelectorHelperProvider;
    this.userDefaultsStorageProvider = userDefaultsStorageProvider;
    this.settingLabelProvider = settingLabelProvider;
    this.playbackSessionStoreProvider = playbackSessionStoreProvider;
    this.virtualSubtitlesDisablerWorkaroundProvider = virtualSubtitlesDisablerWorkaroundProvider;
  }

  @Override
  public VodPlayerSettingApplierFactory get() {
    // Providers are called in the order track helper, storage, labels, session store, workaround.
    // An exception from one leaves the later ones unrequested.
    return provideVodPlayerSettingApplierFactory(module, trackSelectorHelperProvider.get(), userDefaultsStorageProvider.get(), settingLabelProvider.get(), playbackSessionStoreProvider.get(), virtualSubtitlesDisablerWorkaroundProvider.get());
  }

  /**
   * Static variant for callers that already hold the five resolved values.
   */
  public static VodPlayerSettingApplierFactory provideVodPlayerSettingApplierFactory(
      MobilePlayerModule instance, TrackSelectorHelper trackSelectorHelper,
      UserDefaultsStorage userDefaultsStorage, SettingLabelProvider settingLabelProvider,
      PlaybackSessionStore playbackSessionStore,
      VirtualSubtitlesDisablerWorkaround virtualSubtitlesDisablerWorkaround) {
    VodPlayerSettingApplierFactory result = instance.provideVodPlayerSettingApplierFactory(trackSelectorHelper, userDefaultsStorage, settingLabelProvider, playbackSessionStore, virtualSubtitlesDisablerWorkaround);
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
