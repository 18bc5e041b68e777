/*
 * Provides ChildProfileEditPasswordUseCase by passing a ProfileRepository, fetched from its
 * provider on every get(), to the module's provideChildProfileEditPasswordUseCase. A null return
 * is rejected with NullPointerException, so dependents always receive an instance.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesChildProfileEditPasswordUseCaseFactory implements Factory<ChildProfileEditPasswordUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UseCaseModule_ProvidesChildProfileEditPasswordUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.profileRepositoryProvider = provider;
  }

  @Override
  public ChildProfileEditPasswordUseCase get() {
    // Nothing is cached here: repeated calls reach the provider and the module method each time.
    return provideChildProfileEditPasswordUseCase(module, profileRepositoryProvider.get());
  }

  /**
   * Same construction path as get(), but with the repository supplied directly and the same null
   * check applied to the module result.
   */
  public static ChildProfileEditPasswordUseCase provideChildProfileEditPasswordUseCase(
      UseCaseModule instance, ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildProfileEditPasswordUseCase(profileRepository));
  }
}
