/*
 * Builds SuperPowerViewModel instances from four providers. get() resolves a SuggestionRepository,
 * an AnalyticsManager, a SavedStateHandle and a BaseViewModelArgs, then passes them to
 * newInstance. newInstance only calls the constructor, so code that already holds the four values
 * can build the view model without providers.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import app.subscription.order.SuggestionRepository;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuperPowerViewModel_Factory implements Factory<SuperPowerViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<SuggestionRepository> orderRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  @Override
  public SuperPowerViewModel get() {
    // Providers are queried left to right in constructor parameter order, not field order, and
    // each call resolves all four again and returns a new view model.
    return newInstance(orderRepositoryProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  public static SuperPowerViewModel newInstance(SuggestionRepository orderRepository, AnalyticsManager analyticsManager, SavedStateHandle savedStateHandle, BaseViewModelArgs baseViewModelArgsHolder) {
    return new SuperPowerViewModel(orderRepository, analyticsManager, savedStateHandle, baseViewModelArgsHolder);
  }
}
