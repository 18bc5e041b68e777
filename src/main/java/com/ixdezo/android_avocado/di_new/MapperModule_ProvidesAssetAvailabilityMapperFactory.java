/*
 * Produces the AssetAvailabilityMapper from a MapperModule and a ResourcesProvider. create wraps
 * the constructor, get resolves the ResourcesProvider at call time, and the static method runs the
 * module and rejects null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper;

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
public final class MapperModule_ProvidesAssetAvailabilityMapperFactory implements Factory<AssetAvailabilityMapper> {
  private MapperModule module;

  // A Provider rather than a value, so building the factory does not resolve the
  // ResourcesProvider; that waits for get.
  private Provider<ResourcesProvider> resourcesProvider;

  public MapperModule_ProvidesAssetAvailabilityMapperFactory(MapperModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  // Returns a new factory on each call. The factory keeps no built mapper between get calls.
  public static MapperModule_ProvidesAssetAvailabilityMapperFactory create(MapperModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    return new MapperModule_ProvidesAssetAvailabilityMapperFactory(module, resourcesProvider);
  }

  @Override
  public AssetAvailabilityMapper get() {
    return provideAssetAvailabilityMapper(module, resourcesProvider.get());
  }

  public static AssetAvailabilityMapper provideAssetAvailabilityMapper(MapperModule instance,
      ResourcesProvider resourcesProvider) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetAvailabilityMapper(resourcesProvider));
  }
}
