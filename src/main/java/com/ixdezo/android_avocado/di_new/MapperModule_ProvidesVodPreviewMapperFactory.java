/*
 * Supplies a VodPreviewMapper from MapperModule, built from a ContentGroupPosterMapper, an
 * IxveTixTypeMapper, a ResourcesProvider and a FreeAccessFeatureProvider. The module and one
 * Provider per dependency are stored at construction. get() resolves all four providers and passes
 * their values to the static method, which calls the module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for VodPreviewMapper. Unlike the sport mapper, it takes an IxveTixTypeMapper and no
 * AuthProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesVodPreviewMapperFactory implements Factory<VodPreviewMapper> {
  private MapperModule module;

  private Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider;

  /**
   * Provider of the IxveTixTypeMapper that is passed to the module as the second dependency, right
   * after the poster mapper.
   */
  private Provider<IxveTixTypeMapper> ixveTixTypeMapperProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

  /**
   * Assigns each argument to its field with no resolution, so building the factory costs nothing
   * until get() is called.
   */
  public MapperModule_ProvidesVodPreviewMapperFactory(
      MapperModule module, Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider,
      Provider<IxveTixTypeMapper> ixveTixTypeMapperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider) {
    this.module = module;
    this.contentGroupPosterMapperProvider = contentGroupPosterMapperProvider;
    this.ixveTixTypeMapperProvider = ixveTixTypeMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.freeAccessFeatureProvider = freeAccessFeatureProvider;
  }

  /**
   * Wraps the constructor with the same argument order; the graph can build the factory through
   * this method.
   */
  public static MapperModule_ProvidesVodPreviewMapperFactory create(
      MapperModule module, Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider,
      Provider<IxveTixTypeMapper> ixveTixTypeMapperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider) {
    return new MapperModule_ProvidesVodPreviewMapperFactory(module, contentGroupPosterMapperProvider, ixveTixTypeMapperProvider, resourcesProvider, freeAccessFeatureProvider);
  }

  /**
   * The argument order matches the module method: poster mapper, IxveTixTypeMapper, resources,
   * free-access feature provider. The result is checked so that a null from the module becomes a
   * NullPointerException here.
   */
  public static VodPreviewMapper provideVodPreviewMapper(MapperModule instance,
      ContentGroupPosterMapper contentGroupPosterMapper,
      IxveTixTypeMapper ixveTixTypeMapper, ResourcesProvider resourcesProvider,
      FreeAccessFeatureProvider freeAccessFeatureProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodPreviewMapper(contentGroupPosterMapper, ixveTixTypeMapper, resourcesProvider, freeAccessFeatureProvider));
  }

  @Override
  public VodPreviewMapper get() {
    // The four providers are resolved left to right in argument order before the module is called,
    // so each get() fetches fresh values from every provider.
    return provideVodPreviewMapper(module, contentGroupPosterMapperProvider.get(), ixveTixTypeMapperProvider.get(), resourcesProvider.get(), freeAccessFeatureProvider.get());
  }
}
