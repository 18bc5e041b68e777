/*
 * Supplies a SportEventPreviewMapper from MapperModule, built from four dependencies: a
 * ContentGroupPosterMapper, a ResourcesProvider, an AuthProvider and a FreeAccessFeatureProvider.
 * The factory stores one Provider for each plus the module. On get(), every provider is resolved,
 * their values and the module go to the static method, and that method calls the module and throws
 * if it returns null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.SportEventPreviewMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesSportPreviewMapperFactory implements Factory<SportEventPreviewMapper> {
  private MapperModule module;

  /**
   * Each of the four dependency fields is a Provider, so no dependency is resolved until get()
   * runs.
   */
  private Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<AuthProvider> authProvider;

  private Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

  /**
   * Stores the module and the four providers unchanged; the constructor does no resolution or
   * validation of them.
   */
  public MapperModule_ProvidesSportPreviewMapperFactory(
      MapperModule module, Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<AuthProvider> authProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider) {
    this.module = module;
    this.contentGroupPosterMapperProvider = contentGroupPosterMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.authProvider = authProvider;
    this.freeAccessFeatureProvider = freeAccessFeatureProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and the static provide method, and a
   * swap there would not compile because all four dependency types differ.
   */
  public static MapperModule_ProvidesSportPreviewMapperFactory create(
      MapperModule module, Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<AuthProvider> authProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider) {
    return new MapperModule_ProvidesSportPreviewMapperFactory(module, contentGroupPosterMapperProvider, resourcesProvider, authProvider, freeAccessFeatureProvider);
  }

  /**
   * Callers that already hold the four dependencies can build the mapper through this method
   * without any Provider.
   */
  public static SportEventPreviewMapper provideSportEventPreviewMapper(MapperModule instance,
      ContentGroupPosterMapper contentGroupPosterMapper, ResourcesProvider resourcesProvider,
      AuthProvider authProvider, FreeAccessFeatureProvider freeAccessFeatureProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportEventPreviewMapper(contentGroupPosterMapper, resourcesProvider, authProvider, freeAccessFeatureProvider));
  }

  @Override
  public SportEventPreviewMapper get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order poster
    // mapper, resources, auth, free-access feature, and a failure in an earlier one stops the
    // later ones from being called.
    return provideSportEventPreviewMapper(module, contentGroupPosterMapperProvider.get(), resourcesProvider.get(), authProvider.get(), freeAccessFeatureProvider.get());
  }
}
