/*
 * Builds a SubtitlePlugin from a UserDefaultsStorage and a TrackSelectorHelper, both resolved
 * through providers on each get() and handed to MobilePlayerModule.provideSubtitlePlugin. Nothing
 * is cached here, so repeated get() calls invoke the module method repeatedly, and a null plugin
 * ends in an exception.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.TrackSelectorHelper;
import tv.oneplusone.player.core.settings.UserDefaultsStorage;
import tv.oneplusone.player.ui.mobile.SubtitlePlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideSubtitlePluginFactory implements Factory<SubtitlePlugin> {
  private MobilePlayerModule module;

  private Provider<UserDefaultsStorage> userDefaultsStorageProvider;

  /**
   * The same TrackSelectorHelper type is also fed to the player controller and setting-applier
   * factories in this package, so the binding behind it decides whether they share one instance.
   */
  private Provider<TrackSelectorHelper> trackSelectorHelperProvider;

  public MobilePlayerModule_ProvideSubtitlePluginFactory(MobilePlayerModule module,
      Provider<UserDefaultsStorage> userDefaultsStorageProvider,
      Provider<TrackSelectorHelper> trackSelectorHelperProvider) {
    this.module = module;
    this.userDefaultsStorageProvider = userDefaultsStorageProvider;
    this.trackSelectorHelperProvider = trackSelectorHelperProvider;
  }

  @Override
  public SubtitlePlugin get() {
    // Storage is resolved before the track helper, following the module method's parameter order.
    return provideSubtitlePlugin(module, userDefaultsStorageProvider.get(), trackSelectorHelperProvider.get());
  }

  public static SubtitlePlugin provideSubtitlePlugin(MobilePlayerModule instance,
      UserDefaultsStorage userDefaultsStorage, TrackSelectorHelper trackSelectorHelper) {
    SubtitlePlugin result = instance.provideSubtitlePlugin(userDefaultsStorage, trackSelectorHelper);
    // Rejects a null plugin with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
