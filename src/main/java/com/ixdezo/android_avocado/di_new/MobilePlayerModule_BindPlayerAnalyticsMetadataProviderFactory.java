/*
 * Exposes a PlayerAnalyticsMetadataProvider to the graph by passing a
 * PlayerAnalyticsMetadataProviderImpl to MobilePlayerModule. The factory stores the module and a
 * provider for the implementation. get() resolves the implementation, then the static method asks
 * the module to return the interface type and applies Dagger's null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.analytics.metadata.PlayerAnalyticsMetadataProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_BindPlayerAnalyticsMetadataProviderFactory implements Factory<PlayerAnalyticsMetadataProvider> {
  private MobilePlayerModule module;

  /**
   * Provider of the concrete implementation; it is resolved on each get(), so whether the
   * implementation is shared depends on how that provider is bound.
   */
  private Provider<PlayerAnalyticsMetadataProviderImpl> playerAnalyticsMetadataProviderImplProvider;

  public MobilePlayerModule_BindPlayerAnalyticsMetadataProviderFactory(
      MobilePlayerModule module,
      Provider<PlayerAnalyticsMetadataProviderImpl> playerAnalyticsMetadataProviderImplProvider) {
    this.module = module;
    this.playerAnalyticsMetadataProviderImplProvider = playerAnalyticsMetadataProviderImplProvider;
  }

  /**
   * Wraps the constructor in the same argument order, with no resolution of the implementation at
   * this point.
   */
  public static MobilePlayerModule_BindPlayerAnalyticsMetadataProviderFactory create(
      MobilePlayerModule module,
      Provider<PlayerAnalyticsMetadataProviderImpl> playerAnalyticsMetadataProviderImplProvider) {
    return new MobilePlayerModule_BindPlayerAnalyticsMetadataProviderFactory(module, playerAnalyticsMetadataProviderImplProvider);
  }

  /**
   * The factory's name starts with Bind, but the module method it calls is
   * providePlayerAnalyticsMetadataProvider.
   */
  public static PlayerAnalyticsMetadataProvider providePlayerAnalyticsMetadataProvider(
      MobilePlayerModule instance,
      PlayerAnalyticsMetadataProviderImpl playerAnalyticsMetadataProviderImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAnalyticsMetadataProvider(playerAnalyticsMetadataProviderImpl));
  }

  @Override
  public PlayerAnalyticsMetadataProvider get() {
    // The resolved implementation goes straight to the module, which decides what is returned
    // under the interface type.
    return providePlayerAnalyticsMetadataProvider(module, playerAnalyticsMetadataProviderImplProvider.get());
  }
}
