/*
 * Builds the AssetModelPlayableItemsDictionaryMapper on top of an AssetModelPlayableItemMapper.
 * The factory stores the MapperModule and a provider for the item mapper. Each get resolves the
 * item mapper first, then has the module build the dictionary mapper from it, checking the result
 * against null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemsDictionaryMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvidesAssetModelPlayableItemsDictionaryMapperFactory implements Factory<AssetModelPlayableItemsDictionaryMapper> {
  private MapperModule module;

  // Resolved only inside get, so each dictionary mapper built triggers a new request for an item
  // mapper.
  private Provider<AssetModelPlayableItemMapper> itemMapperProvider;

  public MapperModule_ProvidesAssetModelPlayableItemsDictionaryMapperFactory(MapperModule module,
      Provider<AssetModelPlayableItemMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  public static MapperModule_ProvidesAssetModelPlayableItemsDictionaryMapperFactory create(
      MapperModule module, Provider<AssetModelPlayableItemMapper> itemMapperProvider) {
    // Keeps the provider, not an item mapper, so nothing is resolved until get.
    return new MapperModule_ProvidesAssetModelPlayableItemsDictionaryMapperFactory(module, itemMapperProvider);
  }

  @Override
  public AssetModelPlayableItemsDictionaryMapper get() {
    // The item mapper is fetched before the module call. If its provider throws, no dictionary
    // mapper is built.
    return provideAssetModelPlayableItemsDictionaryMapper(module, itemMapperProvider.get());
  }

  public static AssetModelPlayableItemsDictionaryMapper provideAssetModelPlayableItemsDictionaryMapper(
      MapperModule instance, AssetModelPlayableItemMapper itemMapper) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetModelPlayableItemsDictionaryMapper(itemMapper));
  }
}
