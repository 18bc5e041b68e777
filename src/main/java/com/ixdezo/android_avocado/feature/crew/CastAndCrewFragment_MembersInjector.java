/*
 * A Dagger members injector that fills six dependency fields on a CastAndCrewFragment. It holds
 * one Provider per dependency. injectMembers calls get() on each provider at injection time, in a
 * fixed order, and passes each result to a static setter that assigns the field directly. The
 * fragment's fields must therefore be accessible from this package.
 */
package com.ixdezo.android_avocado.feature.crew;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CastAndCrewFragment_MembersInjector implements MembersInjector<CastAndCrewFragment> {
  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<IxveTixTypeMapper> ixveTixTypeMapperProvider;

  private final Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider;

  private final Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<VodPreviewMapper> vodPreviewMapperProvider;

  // The constructor only stores the providers. No dependency is resolved until injectMembers runs.
  public CastAndCrewFragment_MembersInjector(Provider<AuthProvider> authProviderProvider,
      Provider<IxveTixTypeMapper> ixveTixTypeMapperProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider,
      Provider<ContentGroupPosterMapper> contentGroupPosterMapperProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<VodPreviewMapper> vodPreviewMapperProvider) {
    this.authProviderProvider = authProviderProvider;
    this.ixveTixTypeMapperProvider = ixveTixTypeMapperProvider;
    this.freeAccessFeatureProviderProvider = freeAccessFeatureProviderProvider;
    this.contentGroupPosterMapperProvider = contentGroupPosterMapperProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.vodPreviewMapperProvider = vodPreviewMapperProvider;
  }

  @Override
  public void injectMembers(CastAndCrewFragment instance) {
    // get() is called on every injection, so whether each fragment gets a fresh instance or a
    // shared one depends on how each provider is scoped.
    injectAuthProvider(instance, authProviderProvider.get());
    injectIxveTixTypeMapper(instance, ixveTixTypeMapperProvider.get());
    injectFreeAccessFeatureProvider(instance, freeAccessFeatureProviderProvider.get());
    injectContentGroupPosterMapper(instance, contentGroupPosterMapperProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectVodPreviewMapper(instance, vodPreviewMapperProvider.get());
  }

  // Each static setter assigns the value as given, without checks. The setters can also be called
  // individually to set a single field.
  public static void injectAuthProvider(CastAndCrewFragment instance, AuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  public static void injectIxveTixTypeMapper(CastAndCrewFragment instance,
      IxveTixTypeMapper ixveTixTypeMapper) {
    instance.ixveTixTypeMapper = ixveTixTypeMapper;
  }

  public static void injectFreeAccessFeatureProvider(CastAndCrewFragment instance,
      FreeAccessFeatureProvider freeAccessFeatureProvider) {
    instance.freeAccessFeatureProvider = freeAccessFeatureProvider;
  }

  public static void injectContentGroupPosterMapper(CastAndCrewFragment instance,
      ContentGroupPosterMapper contentGroupPosterMapper) {
    instance.contentGroupPosterMapper = contentGroupPosterMapper;
  }

  public static void injectResourcesProvider(CastAndCrewFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  public static void injectVodPreviewMapper(CastAndCrewFragment instance,
      VodPreviewMapper vodPreviewMapper) {
    instance.vodPreviewMapper = vodPreviewMapper;
  }
}
