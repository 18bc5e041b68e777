/*
 * Supplies a ValidatePinCodeUseCase by resolving a ProfileRepository on each get() call and
 * passing it, via the static helper, to UseCaseModule.provideValidatePinCodeUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.pinProtection.ValidatePinCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesValidatePinCodeUseCaseFactory implements Factory<ValidatePinCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Stores the provider without calling it.
   */
  public UseCaseModule_ProvidesValidatePinCodeUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ValidatePinCodeUseCase get() {
    // No instance is kept, so each call builds through the module again with a freshly resolved
    // repository.
    return provideValidatePinCodeUseCase(module, profileRepositoryProvider.get());
  }

  public static ValidatePinCodeUseCase provideValidatePinCodeUseCase(UseCaseModule instance,
      ProfileRepository profileRepository) {
    // A null module result is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideValidatePinCodeUseCase(profileRepository));
  }
}
