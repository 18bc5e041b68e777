/*
 * Supplies a SwipeHelpUseCase by resolving a ProfileRepository on each get() call and handing it,
 * through the static helper, to UseCaseModule.provideSwipeHelpUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.live.usecase.SwipeHelpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSwipeHelpUseCaseFactory implements Factory<SwipeHelpUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Stores the provider only; the repository is not fetched until get().
   */
  public UseCaseModule_ProvidesSwipeHelpUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SwipeHelpUseCase get() {
    // Each call asks the module again, so this class does not by itself make the use case a single
    // shared instance.
    return provideSwipeHelpUseCase(module, profileRepositoryProvider.get());
  }

  public static SwipeHelpUseCase provideSwipeHelpUseCase(UseCaseModule instance,
      ProfileRepository profileRepository) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeHelpUseCase(profileRepository));
  }
}
