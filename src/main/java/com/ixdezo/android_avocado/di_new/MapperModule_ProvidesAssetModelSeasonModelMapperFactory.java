/*
 * Produces the AssetModelSeasonModelMapper from the MapperModule and a ResourcesProvider pulled
 * from its provider when get runs. The constructor only stores the two.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelSeasonModelMapper;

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
public final class MapperModule_ProvidesAssetModelSeasonModelMapperFactory implements Factory<AssetModelSeasonModelMapper> {
  private MapperModule module;

  // Resolved lazily, on each get.
  private Provider<ResourcesProvider> resourcesProvider;

  public MapperModule_ProvidesAssetModelSeasonModelMapperFactory(MapperModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AssetModelSeasonModelMapper get() {
    // Delegates to the static helper so the null check is applied.
    return provideAssetModelSeasonModelMapper(module, resourcesProvider.get());
  }

  public static AssetModelSeasonModelMapper provideAssetModelSeasonModelMapper(
      MapperModule instance, ResourcesProvider resourcesProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetModelSeasonModelMapper(resourcesProvider));
  }
}
