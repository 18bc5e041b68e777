/*
 * Dagger factory that builds AboutSubscriptionViewModel from three providers: a
 * SuggestionRepository, the SavedStateHandle and BaseViewModelArgs. get() resolves each provider
 * and passes the values to newInstance. newInstance calls the view model constructor with the
 * repository first, then the handle, then the args.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import app.subscription.order.SuggestionRepository;
import androidx.lifecycle.SavedStateHandle;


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
public final class AboutSubscriptionViewModel_Factory implements Factory<AboutSubscriptionViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<SuggestionRepository> orderRepositoryProvider;

  // The parameter order here puts the repository first, which differs from the field declaration
  // order. Callers must pass the providers in this parameter order.
  public AboutSubscriptionViewModel_Factory(Provider<SuggestionRepository> orderRepositoryProvider, Provider<SavedStateHandle> handleProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.handleProvider = handleProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public AboutSubscriptionViewModel get() {
    // Each get() call asks all three providers again and returns a new view model instance.
    return newInstance(orderRepositoryProvider.get(), handleProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  public static AboutSubscriptionViewModel newInstance(SuggestionRepository orderRepository, SavedStateHandle handle, BaseViewModelArgs baseViewModelArgsHolder) {
    return new AboutSubscriptionViewModel(orderRepository, handle, baseViewModelArgsHolder);
  }
}
