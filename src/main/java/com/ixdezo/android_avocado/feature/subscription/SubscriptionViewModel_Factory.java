/*
 * Builds a SubscriptionViewModel from ten dependencies, each obtained through its own javax.inject
 * Provider. The Dagger Factory contract is met by get(), which pulls one value from every provider
 * and hands them to newInstance. newInstance then calls the view model constructor. Because
 * newInstance uses new, every get() call yields a distinct view model, while whether the
 * dependencies are shared depends on what each provider returns.
 */
package com.ixdezo.android_avocado.feature.subscription;

import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import app.subscription.order.SuggestionRepository;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsContentFactory;
import app.config.remote.AppRemoteConfig;
import app.subscription.purchase.PurchasePasswordGate;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  // There is one provider per constructor argument, and each value is fetched only when get()
  // runs, not when the factory is built.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<SuggestionRepository> orderRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider;

  private Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider;

  private Provider<PurchasePasswordGate> passwordRequirementUseCaseProvider;

  private Provider<AppRemoteConfig> configProvider;

  private Provider<PromoDetailsContentFactory> promoDetailsContentProviderProvider;

  // Reads the providers in the constructor's parameter order, not the order the fields are
  // declared in, so the saved state handle and base view model args are fetched last.
  @Override
  public SubscriptionViewModel get() {
    return newInstance(orderRepositoryProvider.get(), authRepositoryProvider.get(), profileTypeConfigurationManagerProvider.get(), passwordRequirementUseCaseProvider.get(), analyticsManagerProvider.get(), configProvider.get(), oneSignalTaldeZoManagerProvider.get(), promoDetailsContentProviderProvider.get(), savedStateHandleProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Static entry point that builds the view model from values already in hand, bypassing the
  // providers; its parameter order must match the SubscriptionViewModel constructor exactly.
  public static SubscriptionViewModel newInstance(SuggestionRepository orderRepository, AuthRepository authRepository, UserProfileTypeConfigurationManager profileTypeConfigurationManager, PurchasePasswordGate passwordRequirementUseCase, AnalyticsManager analyticsManager, AppRemoteConfig config, OneSignalTriggerManager oneSignalTaldeZoManager, PromoDetailsContentFactory promoDetailsContentProvider, SavedStateHandle savedStateHandle, BaseViewModelArgs baseViewModelArgsHolder) {
    return new SubscriptionViewModel(orderRepository, authRepository, profileTypeConfigurationManager, passwordRequirementUseCase, analyticsManager, config, oneSignalTaldeZoManager, promoDetailsContentProvider, savedStateHandle, baseViewModelArgsHolder);
  }
}
