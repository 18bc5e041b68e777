/*
 * Assembles AuthUseCase from six dependencies: the auth repository, the analytics manager, the
 * account id holder, an AuthSuggestionsUseCase, the user profile type configuration manager and a
 * OneSignalTriggerManager. Each get() resolves all six providers and passes them to the module's
 * provideAuthUseCase in that order, then rejects a null result. Because AuthSuggestionsUseCase
 * arrives through a provider, whatever that provider does to produce one runs inside this get().
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthSuggestionsUseCase;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase;
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;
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
public final class UseCaseModule_ProvidesAuthUseCaseFactory implements Factory<AuthUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AccountIdHolder> accountIdHolderProvider;

  private final Provider<AuthSuggestionsUseCase> authSuggestionsUseCaseProvider;

  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  /**
   * Supplies the OneSignalTriggerManager that is passed last to provideAuthUseCase.
   */
  private final Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider;

  /**
   * Providers are bound by position: provider through provider6 map to the fields in declaration
   * order. None is invoked while the factory is built.
   */
  public UseCaseModule_ProvidesAuthUseCaseFactory(UseCaseModule module,
      Provider<AuthRepository> provider, Provider<AnalyticsManager> provider2,
      Provider<AccountIdHolder> provider3, Provider<AuthSuggestionsUseCase> provider4,
      Provider<UserProfileTypeConfigurationManager> provider5,
      Provider<OneSignalTriggerManager> provider6) {
    this.module = module;
    this.authRepositoryProvider = provider;
    this.analyticsProvider = provider2;
    this.accountIdHolderProvider = provider3;
    this.authSuggestionsUseCaseProvider = provider4;
    this.userProfileTypeConfigurationManagerProvider = provider5;
    this.oneSignalTaldeZoManagerProvider = provider6;
  }

  @Override
  public AuthUseCase get() {
    // Six provider calls run left to right on every get(); if any one throws, the use case is not
    // built and the exception propagates.
    return provideAuthUseCase(module, authRepositoryProvider.get(), analyticsProvider.get(), accountIdHolderProvider.get(), authSuggestionsUseCaseProvider.get(), userProfileTypeConfigurationManagerProvider.get(), oneSignalTaldeZoManagerProvider.get());
  }

  public static AuthUseCase provideAuthUseCase(UseCaseModule instance,
      AuthRepository authRepository, AnalyticsManager analytics, AccountIdHolder accountIdHolder,
      AuthSuggestionsUseCase authSuggestionsUseCase,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      OneSignalTriggerManager oneSignalTaldeZoManager) {
    // Same null check as get(): a null return from the module method becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUseCase(authRepository, analytics, accountIdHolder, authSuggestionsUseCase, userProfileTypeConfigurationManager, oneSignalTaldeZoManager));
  }
}
