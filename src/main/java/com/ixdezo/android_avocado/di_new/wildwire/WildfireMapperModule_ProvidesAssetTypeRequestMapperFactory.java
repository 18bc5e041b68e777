package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the asset type request mapper. The static method can be called directly with any
 * module instance, bypassing the module field.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesAssetTypeRequestMapperFactory implements Factory<AssetTypeRequestMapper> {
  private WildfireMapperModule module;

  @Override
  public AssetTypeRequestMapper get() {
    return proxyProvidesAssetTypeRequestMapper(module);
  }

  public static AssetTypeRequestMapper proxyProvidesAssetTypeRequestMapper(
      WildfireMapperModule instance) {
    return Preconditions.d(
        instance.provideAssetTypeRequestMapper());
  }
}
