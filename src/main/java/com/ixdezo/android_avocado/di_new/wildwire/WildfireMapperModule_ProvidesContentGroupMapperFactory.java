/*
 * Builds a ContentGroupMapper from an AssetResponseMapper, which it obtains lazily through a
 * Provider. get() resolves the Provider and hands the mapper to the module's
 * provideMobContentGroupMapper, and the result is null-checked. Because the asset mapper itself
 * depends on five type-specific mappers, one get() here can trigger a deep chain of resolution.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesContentGroupMapperFactory implements Factory<ContentGroupMapper> {
  private WildfireMapperModule module;

  /**
   * Called on every get() rather than once, so each call asks for a fresh or shared asset mapper,
   * as the Provider decides.
   */
  private Provider<AssetResponseMapper> assetResponseMapperProvider;

  public WildfireMapperModule_ProvidesContentGroupMapperFactory(WildfireMapperModule module,
      Provider<AssetResponseMapper> assetResponseMapperProvider) {
    this.module = module;
    this.assetResponseMapperProvider = assetResponseMapperProvider;
  }

  @Override
  public ContentGroupMapper get() {
    // Resolves the asset mapper first; the module method runs only if that resolution succeeds.
    return provideMobContentGroupMapper(module, assetResponseMapperProvider.get());
  }

  /**
   * The name differs from the factory's, but it matches the module method called below.
   */
  public static ContentGroupMapper provideMobContentGroupMapper(WildfireMapperModule instance,
      AssetResponseMapper assetResponseMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMobContentGroupMapper(assetResponseMapper));
  }
}
