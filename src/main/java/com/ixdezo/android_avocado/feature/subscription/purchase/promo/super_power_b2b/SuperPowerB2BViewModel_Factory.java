/*
 * Builds SuperPowerB2BViewModel instances from two providers, one for AnalyticsManager and one for
 * BaseViewModelArgs. create and the constructor store the providers, get() resolves both and calls
 * newInstance, and newInstance just invokes the view model constructor. Each get() call returns a
 * new view model.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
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
public final class SuperPowerB2BViewModel_Factory implements Factory<SuperPowerB2BViewModel> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public SuperPowerB2BViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  // Static factory equivalent to the constructor, giving callers a method reference for building
  // the factory.
  public static SuperPowerB2BViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new SuperPowerB2BViewModel_Factory(analyticsManagerProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public SuperPowerB2BViewModel get() {
    // Resolves both providers on every call, analytics first, so each view model gets whatever
    // instances the providers return at that moment.
    return newInstance(analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Lets code that already holds both dependencies build the view model without going through
  // providers.
  public static SuperPowerB2BViewModel newInstance(AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new SuperPowerB2BViewModel(analyticsManager, baseViewModelArgsHolder);
  }
}
