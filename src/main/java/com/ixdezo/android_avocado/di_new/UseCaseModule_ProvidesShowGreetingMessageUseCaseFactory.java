/*
 * Supplies a ShowGreetingMessageUseCase, built by UseCaseModule.provideShowGreetingMessageUseCase
 * from a ProfileRepository, a UserProfileTypeConfigurationManager and a
 * ChildProfileCreationUseCase. get() resolves the three providers and passes the results to the
 * static helper, which calls the module and rejects null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.main.useCases.ShowGreetingMessageUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesShowGreetingMessageUseCaseFactory implements Factory<ShowGreetingMessageUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  /**
   * Supplies another use case as a dependency, so each build of this one also obtains a
   * ChildProfileCreationUseCase.
   */
  private final Provider<ChildProfileCreationUseCase> childProfileCreationUseCaseProvider;

  /**
   * Only stores references; none of the three providers is queried until get().
   */
  public UseCaseModule_ProvidesShowGreetingMessageUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider,
      Provider<ChildProfileCreationUseCase> childProfileCreationUseCaseProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
    this.childProfileCreationUseCaseProvider = childProfileCreationUseCaseProvider;
  }

  @Override
  public ShowGreetingMessageUseCase get() {
    // Providers are queried in order: profile repository, configuration manager, then
    // child-profile use case. If one throws, the later ones are skipped and the module is not
    // called.
    return provideShowGreetingMessageUseCase(module, profileRepositoryProvider.get(), userProfileTypeConfigurationManagerProvider.get(), childProfileCreationUseCaseProvider.get());
  }

  /**
   * Lets callers that already hold the three instances build the use case without providers; the
   * null check still applies.
   */
  public static ShowGreetingMessageUseCase provideShowGreetingMessageUseCase(UseCaseModule instance,
      ProfileRepository profileRepository,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      ChildProfileCreationUseCase childProfileCreationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowGreetingMessageUseCase(profileRepository, userProfileTypeConfigurationManager, childProfileCreationUseCase));
  }
}
