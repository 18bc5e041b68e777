/*
 * Supplies ChildProfileEditPersonalInfoUseCase: get() resolves a ProfileRepository and forwards it
 * to the module's provideChildProfileEditPersonalInfoUseCase, whose result must be non-null. The
 * factory holds only the module and the repository provider, both fixed at construction.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPersonalInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesChildProfileEditPersonalInfoUseCaseFactory implements Factory<ChildProfileEditPersonalInfoUseCase> {
  private final UseCaseModule module;

  /**
   * Final and set once; the same provider serves every later get().
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UseCaseModule_ProvidesChildProfileEditPersonalInfoUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.profileRepositoryProvider = provider;
  }

  @Override
  public ChildProfileEditPersonalInfoUseCase get() {
    return provideChildProfileEditPersonalInfoUseCase(module, profileRepositoryProvider.get());
  }

  /**
   * A null returned by the module method becomes a NullPointerException here instead of a null
   * dependency further on.
   */
  public static ChildProfileEditPersonalInfoUseCase provideChildProfileEditPersonalInfoUseCase(
      UseCaseModule instance, ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildProfileEditPersonalInfoUseCase(profileRepository));
  }
}
