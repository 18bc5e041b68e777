/*
 * Supplies the AssetModelContentItemMapper by handing the MapperModule a ResourcesProvider
 * resolved at the moment get is called. create and the constructor only store the module and the
 * provider.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper;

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
public final class MapperModule_ProvidesAssetModelContentItemMapperFactory implements Factory<AssetModelContentItemMapper> {
  private MapperModule module;

  // Looked up lazily, once per get call.
  private Provider<ResourcesProvider> resourcesProvider;

  public MapperModule_ProvidesAssetModelContentItemMapperFactory(MapperModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AssetModelContentItemMapper get() {
    // Goes through the static helper so get and direct callers share the same null check.
    return provideAssetModelContentItemMapper(module, resourcesProvider.get());
  }

  // Static shortcut for the constructor.
  public static MapperModule_ProvidesAssetModelContentItemMapperFactory create(
      MapperModule module, Provider<ResourcesProvider> resourcesProvider) {
    return new MapperModule_ProvidesAssetModelContentItemMapperFactory(module, resourcesProvider);
  }

  public static AssetModelContentItemMapper provideAssetModelContentItemMapper(
      MapperModule instance, ResourcesProvider resourcesProvider) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetModelContentItemMapper(resourcesProvider));
  }
}
