/*
 * Supplies a ValidateUkrPhoneUseCase. On each get() call it fetches a ResourcesProvider from its
 * provider and passes it, through the static helper, to
 * UseCaseModule.provideValidateUkrPhoneUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesValidateUkrPhoneUseCaseFactory implements Factory<ValidateUkrPhoneUseCase> {
  private final UseCaseModule module;

  /**
   * Provider of a ResourcesProvider, resolved only when get() runs.
   */
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public UseCaseModule_ProvidesValidateUkrPhoneUseCaseFactory(UseCaseModule module,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.module = module;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public ValidateUkrPhoneUseCase get() {
    // Nothing is cached, so every call asks the module for the use case again.
    return provideValidateUkrPhoneUseCase(module, resourcesProviderProvider.get());
  }

  public static ValidateUkrPhoneUseCase provideValidateUkrPhoneUseCase(UseCaseModule instance,
      ResourcesProvider resourcesProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateUkrPhoneUseCase(resourcesProvider));
  }
}
