/*
 * Supplies a PurchasePasswordRequirementUseCase. On each get() call it fetches a ProfileRepository
 * and a UserProfileTypeConfigurationManager from their providers and passes them, through the
 * static helper, to UseCaseModule.providePurchasePasswordRequirementUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchasePasswordRequirementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesPurchasePasswordRequirementUseCaseFactory implements Factory<PurchasePasswordRequirementUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  /**
   * Keeps both providers unresolved until get() is called.
   */
  public UseCaseModule_ProvidesPurchasePasswordRequirementUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
  }

  @Override
  public PurchasePasswordRequirementUseCase get() {
    // The profile repository is resolved before the configuration manager. Nothing is stored, so
    // each call builds through the module again.
    return providePurchasePasswordRequirementUseCase(module, profileRepositoryProvider.get(), userProfileTypeConfigurationManagerProvider.get());
  }

  /**
   * Usable directly when both dependencies are already at hand. The module call is wrapped so that
   * a null return becomes a NullPointerException instead of a null use case.
   */
  public static PurchasePasswordRequirementUseCase providePurchasePasswordRequirementUseCase(
      UseCaseModule instance, ProfileRepository profileRepository,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchasePasswordRequirementUseCase(profileRepository, userProfileTypeConfigurationManager));
  }
}
