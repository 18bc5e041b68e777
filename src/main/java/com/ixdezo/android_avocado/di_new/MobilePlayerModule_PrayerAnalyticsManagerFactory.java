/*
 * Supplies a PlayerAnalyticsManager from MobilePlayerModule, built from a Context and a
 * PlayerAnalyticsMetadataProvider. get() resolves both providers, then the static method calls the
 * module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.analytics.PlayerAnalyticsManager;
import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_PrayerAnalyticsManagerFactory implements Factory<PlayerAnalyticsManager> {
  private MobilePlayerModule module;

  private Provider<Context> contextProvider;

  /**
   * Provider of the metadata provider interface, which another factory in this package supplies by
   * passing the implementation through the module.
   */
  private Provider<PlayerAnalyticsMetadataProvider> playerAnalyticsMetadataProviderProvider;

  public MobilePlayerModule_PrayerAnalyticsManagerFactory(MobilePlayerModule module,
      Provider<Context> contextProvider,
      Provider<PlayerAnalyticsMetadataProvider> playerAnalyticsMetadataProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playerAnalyticsMetadataProviderProvider = playerAnalyticsMetadataProviderProvider;
  }

  public static PlayerAnalyticsManager providePlayerAnalyticsManager(MobilePlayerModule instance,
      Context context, PlayerAnalyticsMetadataProvider playerAnalyticsMetadataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAnalyticsManager(context, playerAnalyticsMetadataProvider));
  }

  @Override
  public PlayerAnalyticsManager get() {
    // The Context is resolved before the metadata provider, so the metadata provider's binding
    // runs during each call.
    return providePlayerAnalyticsManager(module, contextProvider.get(), playerAnalyticsMetadataProviderProvider.get());
  }
}
