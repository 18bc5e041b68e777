/*
 * Supplies the AssetModelPlayableItemMapper from the MapperModule, which needs no injected inputs
 * for it. The factory holds only the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class MapperModule_ProvidesAssetModelPlayableItemMapperFactory implements Factory<AssetModelPlayableItemMapper> {
  private MapperModule module;

  public MapperModule_ProvidesAssetModelPlayableItemMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvidesAssetModelPlayableItemMapperFactory create(
      MapperModule module) {
    // Wraps the constructor; the module is stored and not called until get.
    return new MapperModule_ProvidesAssetModelPlayableItemMapperFactory(module);
  }

  @Override
  public AssetModelPlayableItemMapper get() {
    // Runs the module method on every call, with no caching.
    return provideAssetModelPlayableItemMapper(module);
  }

  public static AssetModelPlayableItemMapper provideAssetModelPlayableItemMapper(
      MapperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetModelPlayableItemMapper());
  }
}
