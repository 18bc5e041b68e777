/*
 * Supplies a PlayerAnalyticsPlugin by resolving a PlayerAnalyticsManager and a
 * PlayerAnalyticsMetadataProvider from their providers and passing both to MobilePlayerModule.
 * Each get() call repeats the lookups and the module call, and a null plugin is rejected with an
 * exception.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.analytics.PlayerAnalyticsManager;
import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin;
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidePlayerAnalyticsPluginFactory implements Factory<PlayerAnalyticsPlugin> {
  private MobilePlayerModule module;

  private Provider<PlayerAnalyticsManager> playerAnalyticsManagerProvider;

  /**
   * Despite its name this field holds a Provider, not the metadata provider itself; get() unwraps
   * it on each call.
   */
  private Provider<PlayerAnalyticsMetadataProvider> playerAnalyticsMetadataProvider;

  public MobilePlayerModule_ProvidePlayerAnalyticsPluginFactory(MobilePlayerModule module,
      Provider<PlayerAnalyticsManager> playerAnalyticsManagerProvider,
      Provider<PlayerAnalyticsMetadataProvider> playerAnalyticsMetadataProvider) {
    this.module = module;
    this.playerAnalyticsManagerProvider = playerAnalyticsManagerProvider;
    this.playerAnalyticsMetadataProvider = playerAnalyticsMetadataProvider;
  }

  @Override
  public PlayerAnalyticsPlugin get() {
    // The manager is fetched before the metadata provider, matching the argument order the module
    // method takes.
    return providePlayerAnalyticsPlugin(module, playerAnalyticsManagerProvider.get(), playerAnalyticsMetadataProvider.get());
  }

  public static PlayerAnalyticsPlugin providePlayerAnalyticsPlugin(MobilePlayerModule instance,
      PlayerAnalyticsManager playerAnalyticsManger,
      PlayerAnalyticsMetadataProvider playerAnalyticsMetadataProvider) {
    PlayerAnalyticsPlugin result = instance.providePlayerAnalyticsPlugin(playerAnalyticsManger, playerAnalyticsMetadataProvider);
    // A null from the module surfaces here as a NullPointerException rather than a null plugin
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
