/*
 * Supplies a MobilePreferredQualityPlugin from MobilePlayerModule, built from a
 * UserDefaultsStorage, a TrackSelectorHelper and a PlaybackSessionStore. The module and one
 * provider per dependency are stored at construction. get() resolves all three in that order and
 * passes their values to the static method, which calls the module and rejects a null result.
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
import tv.oneplusone.player.ui.mobile.MobilePreferredQualityPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideMobilePreferredQualityPluginFactory implements Factory<MobilePreferredQualityPlugin> {
  private MobilePlayerModule module;

  /**
   * Each dependency is held as a Provider, so nothing is resolved until get() runs.
   */
  private Provider<UserDefaultsStorage> userDefaultsStorageProvider;

  private Provider<TrackSelectorHelper> trackSelectorHelperProvider;

  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  public MobilePlayerModule_ProvideMobilePreferredQualityPluginFactory(MobilePlayerModule module,
      Provider<UserDefaultsStorage> userDefaultsStorageProvider,
      Provider<TrackSelectorHelper> trackSelectorHelperProvider,
      Provider<PlaybackSessionStore> playbackSessionStoreProvider) {
    this.module = module;
    this.userDefaultsStorageProvider = userDefaultsStorageProvider;
    this.trackSelectorHelperProvider = trackSelectorHelperProvider;
    this.playbackSessionStoreProvider = playbackSessionStoreProvider;
  }

  /**
   * The parameter named playbackSessionStoreProvider receives a resolved PlaybackSessionStore, not
   * a Provider, and it is passed to the module as the third argument.
   */
  public static MobilePreferredQualityPlugin provideMobilePreferredQualityPlugin(
      MobilePlayerModule instance, UserDefaultsStorage userDefaultsStorage,
      TrackSelectorHelper trackSelectorHelper,
      PlaybackSessionStore playbackSessionStoreProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePreferredQualityPlugin(userDefaultsStorage, trackSelectorHelper, playbackSessionStoreProvider));
  }

  @Override
  public MobilePreferredQualityPlugin get() {
    // Arguments are resolved left to right: storage, then track selector helper, then session
    // store, and only then is the module called.
    return provideMobilePreferredQualityPlugin(module, userDefaultsStorageProvider.get(), trackSelectorHelperProvider.get(), playbackSessionStoreProvider.get());
  }
}
