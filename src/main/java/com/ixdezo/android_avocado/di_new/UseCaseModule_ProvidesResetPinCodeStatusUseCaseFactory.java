/*
 * Supplies a ResetPinCodeStatusUseCase: get() takes a ProfileRepository from its provider and
 * hands it, through the static helper, to UseCaseModule.provideResetPinCodeStatusUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.pinProtection.ResetPinCodeStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesResetPinCodeStatusUseCaseFactory implements Factory<ResetPinCodeStatusUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Holds the provider unresolved; the repository is fetched only when get() runs.
   */
  public UseCaseModule_ProvidesResetPinCodeStatusUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ResetPinCodeStatusUseCase get() {
    // Each call goes to the module again, so repeated calls may return distinct use case objects.
    return provideResetPinCodeStatusUseCase(module, profileRepositoryProvider.get());
  }

  public static ResetPinCodeStatusUseCase provideResetPinCodeStatusUseCase(UseCaseModule instance,
      ProfileRepository profileRepository) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPinCodeStatusUseCase(profileRepository));
  }
}
