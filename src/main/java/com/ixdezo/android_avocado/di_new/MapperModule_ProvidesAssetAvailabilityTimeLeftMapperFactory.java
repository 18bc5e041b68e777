/*
 * Produces the AssetAvailabilityTimeLeftMapper. The factory keeps a MapperModule and a provider of
 * ResourcesProvider, and every get resolves that provider and has the module build the mapper,
 * checked against null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityTimeLeftMapper;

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
public final class MapperModule_ProvidesAssetAvailabilityTimeLeftMapperFactory implements Factory<AssetAvailabilityTimeLeftMapper> {
  private MapperModule module;

  private Provider<ResourcesProvider> resourcesProvider;

  // Stores both arguments as they are. Neither is checked or called here, so a null module only
  // fails later, when get runs.
  public MapperModule_ProvidesAssetAvailabilityTimeLeftMapperFactory(MapperModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static MapperModule_ProvidesAssetAvailabilityTimeLeftMapperFactory create(
      MapperModule module, Provider<ResourcesProvider> resourcesProvider) {
    return new MapperModule_ProvidesAssetAvailabilityTimeLeftMapperFactory(module, resourcesProvider);
  }

  @Override
  public AssetAvailabilityTimeLeftMapper get() {
    // Each call runs the module method again. Two requests yield two mappers if the module builds
    // a new one each time.
    return provideAssetAvailabilityTimeLeftMapper(module, resourcesProvider.get());
  }

  public static AssetAvailabilityTimeLeftMapper provideAssetAvailabilityTimeLeftMapper(
      MapperModule instance, ResourcesProvider resourcesProvider) {
    // Throws NullPointerException rather than returning a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetAvailabilityTimeLeftMapper(resourcesProvider));
  }
}
