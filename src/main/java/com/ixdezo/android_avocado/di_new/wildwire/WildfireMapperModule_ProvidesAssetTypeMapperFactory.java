/*
 * Supplies an AssetTypeMapper from the held WildfireMapperModule and rejects a null result. It
 * needs no other dependency.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AssetTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesAssetTypeMapperFactory implements Factory<AssetTypeMapper> {
  /**
   * Assigned only in the constructor, and read on each get().
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesAssetTypeMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public AssetTypeMapper get() {
    return provideAssetTypeMapper(module);
  }

  /**
   * A null from provideAssetTypeMapper raises a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static AssetTypeMapper provideAssetTypeMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAssetTypeMapper());
  }
}
