/*
 * Builds SubtitlePlugin objects for Dagger from a UserDefaultsStorage provider and a
 * TrackSelectorHelper provider. The create method and the constructor just hold the providers. get
 * resolves them in that order and hands the results to newInstance, which calls the plugin
 * constructor with the storage first and the helper second.
 */
package tv.oneplusone.player.ui.mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.TrackSelectorHelper;
import tv.oneplusone.player.core.settings.UserDefaultsStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubtitlePlugin_Factory implements Factory<SubtitlePlugin> {
  private Provider<UserDefaultsStorage> storageProvider;

  private Provider<TrackSelectorHelper> helperProvider;

  public SubtitlePlugin_Factory(Provider<UserDefaultsStorage> storageProvider,
      Provider<TrackSelectorHelper> helperProvider) {
    this.storageProvider = storageProvider;
    this.helperProvider = helperProvider;
  }

  public static SubtitlePlugin_Factory create(Provider<UserDefaultsStorage> storageProvider,
      Provider<TrackSelectorHelper> helperProvider) {
    return new SubtitlePlugin_Factory(storageProvider, helperProvider);
  }

  @Override
  public SubtitlePlugin get() {
    // Each call fetches fresh values from both providers and builds a new plugin, so repeated
    // calls never share a plugin through this factory.
    return newInstance(storageProvider.get(), helperProvider.get());
  }

  public static SubtitlePlugin newInstance(UserDefaultsStorage storage,
      TrackSelectorHelper helper) {
    return new SubtitlePlugin(storage, helper);
  }
}
