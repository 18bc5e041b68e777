/*
 * Builds AuthViewModel instances for Dagger from thirteen providers. The constructor or the static
 * create method stores the providers. get then takes one value from each and passes them to
 * newInstance, which calls the AuthViewModel constructor. Each get call yields a new view model.
 * Whether its dependencies are shared between view models depends on the providers' own scopes.
 * newInstance can also be called with ready values, skipping the providers entirely.
 */
package com.ixdezo.android_avocado.feature.auth;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import shorts.tracking.ShortsViewHistoryUseCase;
import shorts.tracking.ShortsFeedbackSessionUseCase;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase;
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.util.phone.PhoneVerifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Holds one provider per AuthViewModel constructor argument. The fields are written only in the
   * constructor and only read afterwards.
   */
  private Provider<PhoneVerifier> phoneVerifierProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stored fourth here and in the constructor, but passed last to newInstance and to the
   * AuthViewModel constructor.
   */
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  private Provider<ValidateUkrPhoneUseCase> validateUkrPhoneUseCaseProvider;

  private Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private Provider<ProfileMapper> profileMapperProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider;

  /**
   * This field and the next have names that differ from their types, ShortsFeedbackSessionUseCase
   * and ShortsViewHistoryUseCase. What gets injected is decided by the type, not the name.
   */
  private Provider<ShortsFeedbackSessionUseCase> clearShortsFeedbackSessionUseCaseProvider;

  private Provider<ShortsViewHistoryUseCase> clearAllShortsViewHistoryUseCaseProvider;

  public AuthViewModel_Factory(Provider<PhoneVerifier> phoneVerifierProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<ValidateUkrPhoneUseCase> validateUkrPhoneUseCaseProvider,
      Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider,
      Provider<ProfileMapper> profileMapperProvider,
      Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider,
      Provider<ShortsFeedbackSessionUseCase> clearShortsFeedbackSessionUseCaseProvider,
      Provider<ShortsViewHistoryUseCase> clearAllShortsViewHistoryUseCaseProvider) {
    this.phoneVerifierProvider = phoneVerifierProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
    this.validateUkrPhoneUseCaseProvider = validateUkrPhoneUseCaseProvider;
    this.deepLinkHandleUseCaseProvider = deepLinkHandleUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.subscriptionCallbackActionDelegateImplProvider = subscriptionCallbackActionDelegateImplProvider;
    this.clearShortsFeedbackSessionUseCaseProvider = clearShortsFeedbackSessionUseCaseProvider;
    this.clearAllShortsViewHistoryUseCaseProvider = clearAllShortsViewHistoryUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor. Its arguments come in the same order, with
   * baseViewModelArgsHolderProvider fourth.
   */
  public static AuthViewModel_Factory create(Provider<PhoneVerifier> phoneVerifierProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<ValidateUkrPhoneUseCase> validateUkrPhoneUseCaseProvider,
      Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider,
      Provider<ProfileMapper> profileMapperProvider,
      Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider,
      Provider<ShortsFeedbackSessionUseCase> clearShortsFeedbackSessionUseCaseProvider,
      Provider<ShortsViewHistoryUseCase> clearAllShortsViewHistoryUseCaseProvider) {
    return new AuthViewModel_Factory(phoneVerifierProvider, authRepositoryProvider, analyticsManagerProvider, baseViewModelArgsHolderProvider, analyticsSessionManagerProvider, validateUkrPhoneUseCaseProvider, deepLinkHandleUseCaseProvider, authUseCaseProvider, userProfileTypeConfigurationManagerProvider, profileMapperProvider, subscriptionCallbackActionDelegateImplProvider, clearShortsFeedbackSessionUseCaseProvider, clearAllShortsViewHistoryUseCaseProvider);
  }

  @Override
  public AuthViewModel get() {
    // Arguments follow newInstance order, not field order. For example,
    // analyticsSessionManagerProvider moves from fifth to fourth, and
    // baseViewModelArgsHolderProvider moves from fourth to thirteenth. Java evaluates the get
    // calls left to right, once each, before the view model is built.
    return newInstance(phoneVerifierProvider.get(), authRepositoryProvider.get(), analyticsManagerProvider.get(), analyticsSessionManagerProvider.get(), validateUkrPhoneUseCaseProvider.get(), deepLinkHandleUseCaseProvider.get(), authUseCaseProvider.get(), userProfileTypeConfigurationManagerProvider.get(), profileMapperProvider.get(), subscriptionCallbackActionDelegateImplProvider.get(), clearShortsFeedbackSessionUseCaseProvider.get(), clearAllShortsViewHistoryUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Builds the view model directly from values. The parameter order mirrors the AuthViewModel
   * constructor, so changing that constructor means updating both this method and get.
   */
  public static AuthViewModel newInstance(PhoneVerifier phoneVerifier, AuthRepository authRepository, AnalyticsManager analyticsManager, AnalyticsSessionManager analyticsSessionManager, ValidateUkrPhoneUseCase validateUkrPhoneUseCase, DeepLinkHandleUseCase deepLinkHandleUseCase, AuthUseCase authUseCase, UserProfileTypeConfigurationManager userProfileTypeConfigurationManager, ProfileMapper profileMapper, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl, ShortsFeedbackSessionUseCase clearShortsFeedbackSessionUseCase, ShortsViewHistoryUseCase clearAllShortsViewHistoryUseCase, BaseViewModelArgs baseViewModelArgsHolder) {
    return new AuthViewModel(phoneVerifier, authRepository, analyticsManager, analyticsSessionManager, validateUkrPhoneUseCase, deepLinkHandleUseCase, authUseCase, userProfileTypeConfigurationManager, profileMapper, subscriptionCallbackActionDelegateImpl, clearShortsFeedbackSessionUseCase, clearAllShortsViewHistoryUseCase, baseViewModelArgsHolder);
  }
}
