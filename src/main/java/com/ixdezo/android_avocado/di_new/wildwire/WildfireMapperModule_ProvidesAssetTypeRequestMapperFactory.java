/*
 * Supplies an AssetTypeRequestMapper by calling the held WildfireMapperModule. The module is asked
 * again on every get(), and a null result is rejected.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesAssetTypeRequestMapperFactory implements Factory<AssetTypeRequestMapper> {
  /**
   * The module that owns the provideAssetTypeRequestMapper method.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesAssetTypeRequestMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public AssetTypeRequestMapper get() {
    return provideAssetTypeRequestMapper(module);
  }

  /**
   * Static entry point shared by get() and by any caller that holds a module. It returns the
   * module's mapper only when that mapper is not null.
   */
  public static AssetTypeRequestMapper provideAssetTypeRequestMapper(
      WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAssetTypeRequestMapper());
  }
}
