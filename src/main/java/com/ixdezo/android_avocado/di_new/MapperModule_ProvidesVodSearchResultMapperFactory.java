/*
 * Supplies a VodSearchResultMapper from MapperModule, built from a ResourcesProvider, an
 * AuthProvider, a FreeAccessFeatureProvider and a VodPreviewMapper. The factory stores the module
 * and a provider for each. get() resolves them in that order and hands them to the static method,
 * which calls the module and throws if it returns null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.search.model.VodSearchResultMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesVodSearchResultMapperFactory implements Factory<VodSearchResultMapper> {
  private MapperModule module;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<AuthProvider> authProvider;

  private Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

  /**
   * The VodPreviewMapper comes through its own Provider, so whatever binding backs it runs during
   * this factory's get(), after the other three dependencies are resolved.
   */
  private Provider<VodPreviewMapper> vodPreviewMapperProvider;

  /**
   * Stores the providers without calling them; the dependency on the VodPreviewMapper is not
   * resolved until get().
   */
  public MapperModule_ProvidesVodSearchResultMapperFactory(
      MapperModule module, Provider<ResourcesProvider> resourcesProvider,
      Provider<AuthProvider> authProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider,
      Provider<VodPreviewMapper> vodPreviewMapperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.authProvider = authProvider;
    this.freeAccessFeatureProvider = freeAccessFeatureProvider;
    this.vodPreviewMapperProvider = vodPreviewMapperProvider;
  }

  public static MapperModule_ProvidesVodSearchResultMapperFactory create(
      MapperModule module, Provider<ResourcesProvider> resourcesProvider,
      Provider<AuthProvider> authProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider,
      Provider<VodPreviewMapper> vodPreviewMapperProvider) {
    return new MapperModule_ProvidesVodSearchResultMapperFactory(module, resourcesProvider, authProvider, freeAccessFeatureProvider, vodPreviewMapperProvider);
  }

  /**
   * Lets a caller holding all four values build the search mapper directly, with the same null
   * check on the module's result.
   */
  public static VodSearchResultMapper provideVodSearchResultMapper(MapperModule instance,
      ResourcesProvider resourcesProvider, AuthProvider authProvider,
      FreeAccessFeatureProvider freeAccessFeatureProvider, VodPreviewMapper vodPreviewMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodSearchResultMapper(resourcesProvider, authProvider, freeAccessFeatureProvider, vodPreviewMapper));
  }

  @Override
  public VodSearchResultMapper get() {
    // Arguments are resolved left to right: resources, auth, free-access feature, then the
    // VodPreviewMapper, the last one to be built.
    return provideVodSearchResultMapper(module, resourcesProvider.get(), authProvider.get(), freeAccessFeatureProvider.get(), vodPreviewMapperProvider.get());
  }
}
