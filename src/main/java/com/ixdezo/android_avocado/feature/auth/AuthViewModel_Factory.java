package com.ixdezo.android_avocado.feature.auth;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthSuggestionsUseCase;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase;
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase;
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureToggleManager;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.android_avocado.util.phone.PhoneVerifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private Provider<PhoneVerifier> phoneVerifierProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<FeatureToggleManager> featureToggleManagerProvider;

  private Provider<AuthSuggestionsUseCase> authSuggestionsUseCaseProvider;

  private Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  private Provider<ValidateUkrPhoneUseCase> validateUkrPhoneUseCaseProvider;

  private Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private Provider<ProfileMapper> profileMapperProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Every call creates a new AuthViewModel; any sharing of dependencies comes from the providers'
   * scopes, not from this factory.
   */
  @Override
  public AuthViewModel get() {
    // Values are passed in the constructor's exact parameter order, so adding or reordering a
    // dependency means changing the fields, this call and newInstance together.
    return newInstance(phoneVerifierProvider.get(), authRepositoryProvider.get(), analyticsManagerProvider.get(), featureToggleManagerProvider.get(), authSuggestionsUseCaseProvider.get(), analyticsSessionManagerProvider.get(), validateUkrPhoneUseCaseProvider.get(), deepLinkHandleUseCaseProvider.get(), authUseCaseProvider.get(), userProfileTypeConfigurationManagerProvider.get(), profileMapperProvider.get(), subscriptionCallbackActionDelegateImplProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static so that callers already holding the dependencies can build the view model without
   * providers.
   */
  public static AuthViewModel newInstance(PhoneVerifier phoneVerifier,
      AuthRepository authRepository, AnalyticsManager analyticsManager,
      FeatureToggleManager featureToggleManager, AuthSuggestionsUseCase authSuggestionsUseCase,
      AnalyticsSessionManager analyticsSessionManager,
      ValidateUkrPhoneUseCase validateUkrPhoneUseCase, DeepLinkHandleUseCase deepLinkHandleUseCase,
      AuthUseCase authUseCase,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      ProfileMapper profileMapper,
      SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new AuthViewModel(phoneVerifier, authRepository, analyticsManager, featureToggleManager, authSuggestionsUseCase, analyticsSessionManager, validateUkrPhoneUseCase, deepLinkHandleUseCase, authUseCase, userProfileTypeConfigurationManager, profileMapper, subscriptionCallbackActionDelegateImpl, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
