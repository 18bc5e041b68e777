/*
 * Builds LightStartPromoViewModel instances for the dependency graph. get() draws one value from
 * each of the four stored providers and passes them, in constructor order, to newInstance, which
 * calls the view model constructor directly.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import app.subscription.order.SuggestionRepository;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Creates LightStartPromoViewModel from four providers. The constructor only stores them, so
 * nothing is resolved until get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LightStartPromoViewModel_Factory implements Factory<LightStartPromoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SuggestionRepository> orderRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public LightStartPromoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SuggestionRepository> orderRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public LightStartPromoViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. Every
    // call builds a new view model, and an exception from one provider stops the later ones from
    // being queried.
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Static, so a view model can be built from ready values with no Provider involved. The argument
   * order must match the constructor's parameter order.
   */
  public static LightStartPromoViewModel newInstance(SavedStateHandle savedStateHandle, SuggestionRepository orderRepository, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new LightStartPromoViewModel(savedStateHandle, orderRepository, analyticsManager, baseViewModelArgsHolder);
  }
}
