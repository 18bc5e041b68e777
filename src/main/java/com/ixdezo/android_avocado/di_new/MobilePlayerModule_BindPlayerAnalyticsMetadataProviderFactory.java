package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider;

/**
 * Factory exposing PlayerAnalyticsMetadataProviderImpl as the PlayerAnalyticsMetadataProvider
 * interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_BindPlayerAnalyticsMetadataProviderFactory implements Factory<PlayerAnalyticsMetadataProvider> {
  private MobilePlayerModule module;

  private Provider<PlayerAnalyticsMetadataProviderImpl> playerAnalyticsMetadataProviderImplProvider;

  /**
   * The static name starts with bind, but the module method it calls is
   * providePlayerAnalyticsMetadataProvider. Search for both names when renaming either.
   */
  public static PlayerAnalyticsMetadataProvider bindPlayerAnalyticsMetadataProvider(
      MobilePlayerModule instance,
      PlayerAnalyticsMetadataProviderImpl playerAnalyticsMetadataProviderImpl) {
    return Preconditions.d(instance.providePlayerAnalyticsMetadataProvider(playerAnalyticsMetadataProviderImpl));
  }

  @Override
  public PlayerAnalyticsMetadataProvider get() {
    // The concrete implementation is resolved on every call before it is handed to the module.
    return bindPlayerAnalyticsMetadataProvider(module, playerAnalyticsMetadataProviderImplProvider.get());
  }
}
