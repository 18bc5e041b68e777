/*
 * Supplies an OrderSuggestionRepository by passing an OrderApi and an OrderInMemoryStorage, each
 * resolved from its stored provider, to SubscriptionModule.provideOrderSuggestionRepository.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.domain.network.OrderApi;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesOrderSuggestionRepositoryFactory implements Factory<OrderSuggestionRepository> {
  private SubscriptionModule module;

  private Provider orderApi;

  private Provider orderInMemoryStorage;

  /**
   * The module is the last constructor argument but the first argument of the static method. Both
   * providers are raw, so passing them swapped compiles and fails only at the casts in get().
   */
  public SubscriptionModule_ProvidesOrderSuggestionRepositoryFactory(Provider orderApi,
      Provider orderInMemoryStorage,
      SubscriptionModule module) {
    this.orderApi = orderApi;
    this.orderInMemoryStorage = orderInMemoryStorage;
    this.module = module;
  }

  public static OrderSuggestionRepository provideOrderSuggestionRepository(
      SubscriptionModule instance, OrderApi orderApi1, OrderInMemoryStorage orderInMemoryStorage1) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSuggestionRepository(orderApi1, orderInMemoryStorage1));
  }

  @Override
  public OrderSuggestionRepository get() {
    // On each call, orderApi is resolved before orderInMemoryStorage, and each value is cast
    // before the module is reached.
    return provideOrderSuggestionRepository(module, (OrderApi)orderApi.get(), (OrderInMemoryStorage)orderInMemoryStorage.get());
  }
}
