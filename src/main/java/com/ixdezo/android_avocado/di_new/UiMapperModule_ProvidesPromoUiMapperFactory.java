package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for PromoUiMapper: get() keeps no instance, so every call asks the module for a
 * new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesPromoUiMapperFactory implements Factory<PromoUiMapper> {
  private UiMapperModule module;

  private Provider resourcesProviderProvider;

  private Provider profileRepositoryProvider;

  public static PromoUiMapper providePromoUiMapper(UiMapperModule uiMapperModule, ResourcesProvider resourcesProvider,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(uiMapperModule.providePromoUiMapper(resourcesProvider, profileRepository));
  }

  @Override
  public PromoUiMapper get() {
    // Java evaluates arguments left to right, so resources are fetched before the profile
    // repository. If either provider throws, the module is never called.
    return providePromoUiMapper(this.module, (ResourcesProvider) this.resourcesProviderProvider.get(), (ProfileRepository) this.profileRepositoryProvider.get());
  }
}
