/*
 * Supplies ChildProfileCreationUseCase by resolving a ProfileRepository and a
 * OneSignalTriggerManager on each get() and passing them to the module's
 * provideChildProfileCreationUseCase. The module's result is checked for null before it is
 * returned, and the factory stores nothing beyond the module and its two providers.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesChildProfileCreationUseCaseFactory implements Factory<ChildProfileCreationUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the OneSignalTriggerManager that becomes the second argument of the module method.
   */
  private final Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider;

  public UseCaseModule_ProvidesChildProfileCreationUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> provider, Provider<OneSignalTriggerManager> provider2) {
    this.module = module;
    this.profileRepositoryProvider = provider;
    this.oneSignalTaldeZoManagerProvider = provider2;
  }

  @Override
  public ChildProfileCreationUseCase get() {
    // The profile repository is resolved before the trigger manager; a failure in either stops
    // creation.
    return provideChildProfileCreationUseCase(module, profileRepositoryProvider.get(), oneSignalTaldeZoManagerProvider.get());
  }

  /**
   * Public static route to the same module method, under the same non-null rule.
   */
  public static ChildProfileCreationUseCase provideChildProfileCreationUseCase(
      UseCaseModule instance, ProfileRepository profileRepository,
      OneSignalTriggerManager oneSignalTaldeZoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildProfileCreationUseCase(profileRepository, oneSignalTaldeZoManager));
  }
}
