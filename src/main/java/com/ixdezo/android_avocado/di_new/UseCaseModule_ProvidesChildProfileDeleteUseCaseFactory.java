/*
 * Produces ChildProfileDeleteUseCase instances: get() takes a ProfileRepository from its provider
 * and hands it to the module's provideChildProfileDeleteUseCase, returning the result only if it
 * is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileDeleteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesChildProfileDeleteUseCaseFactory implements Factory<ChildProfileDeleteUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Stores the module and the provider without calling either, so no repository is created yet.
   */
  public UseCaseModule_ProvidesChildProfileDeleteUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.profileRepositoryProvider = provider;
  }

  @Override
  public ChildProfileDeleteUseCase get() {
    return provideChildProfileDeleteUseCase(module, profileRepositoryProvider.get());
  }

  /**
   * Callable without a factory when a ProfileRepository is already available; throws
   * NullPointerException on a null result.
   */
  public static ChildProfileDeleteUseCase provideChildProfileDeleteUseCase(UseCaseModule instance,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildProfileDeleteUseCase(profileRepository));
  }
}
