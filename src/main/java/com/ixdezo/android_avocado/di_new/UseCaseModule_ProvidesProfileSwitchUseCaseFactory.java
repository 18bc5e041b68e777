/*
 * Builds a ProfileSwitchUseCase for injection by handing eleven dependencies to
 * UseCaseModule.provideProfileSwitchUseCase. The constructor stores the module and one Provider
 * per dependency. get() resolves every provider at call time and passes the results, with the
 * module, to the static provideProfileSwitchUseCase, which calls the module and rejects a null
 * result. Nothing is cached here, so each get() call asks the module again and may yield a new
 * instance, and each of the eleven providers is queried once per call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.AppPreferencesRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Factory<ProfileSwitchUseCase>, so it can be passed wherever a javax.inject.Provider
 * of that type is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesProfileSwitchUseCaseFactory implements Factory<ProfileSwitchUseCase> {
  /**
   * The module whose provide method does the actual construction; it is held so that get() can
   * call back into it.
   */
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  private final Provider<AccountIdHolder> accountIdHolderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppCacheManager> appCacheManagerProvider;

  private final Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  /**
   * Supplies the OneSignalTriggerManager that goes to the module as its tenth argument.
   */
  private final Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider;

  private final Provider<PromoBannersManager> promoBannersManagerProvider;

  /**
   * Only stores references and calls no provider here, so no dependency is created until get()
   * runs, and a provider that fails only fails then.
   */
  public UseCaseModule_ProvidesProfileSwitchUseCaseFactory(UseCaseModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider,
      Provider<ProfileMapper> profileMapperProvider, Provider<AccountIdHolder> accountIdHolderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppCacheManager> appCacheManagerProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider,
      Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider,
      Provider<PromoBannersManager> promoBannersManagerProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.accountIdHolderProvider = accountIdHolderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appCacheManagerProvider = appCacheManagerProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
    this.oneSignalTaldeZoManagerProvider = oneSignalTaldeZoManagerProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
  }

  @Override
  public ProfileSwitchUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order, from
    // authRepositoryProvider to promoBannersManagerProvider. If one throws, the later ones are not
    // queried and the module is never called.
    return provideProfileSwitchUseCase(module, authRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), profileRepositoryProvider.get(), userProfileTypeConfigurationManagerProvider.get(), profileMapperProvider.get(), accountIdHolderProvider.get(), analyticsManagerProvider.get(), appCacheManagerProvider.get(), keepActiveSessionUseCaseProvider.get(), oneSignalTaldeZoManagerProvider.get(), promoBannersManagerProvider.get());
  }

  /**
   * Static entry point for callers that already hold the module and the dependency instances; it
   * does the same work as get() without going through providers.
   */
  public static ProfileSwitchUseCase provideProfileSwitchUseCase(UseCaseModule instance,
      AuthRepository authRepository, AppPreferencesRepository appPreferencesRepository,
      ProfileRepository profileRepository,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager, ProfileMapper profileMapper,
      AccountIdHolder accountIdHolder, AnalyticsManager analyticsManager, AppCacheManager appCacheManager,
      KeepActiveSessionUseCase keepActiveSessionUseCase,
      OneSignalTriggerManager oneSignalTaldeZoManager, PromoBannersManager promoBannersManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSwitchUseCase(authRepository, appPreferencesRepository, profileRepository, userProfileTypeConfigurationManager, profileMapper, accountIdHolder, analyticsManager, appCacheManager, keepActiveSessionUseCase, oneSignalTaldeZoManager, promoBannersManager));
  }
}
