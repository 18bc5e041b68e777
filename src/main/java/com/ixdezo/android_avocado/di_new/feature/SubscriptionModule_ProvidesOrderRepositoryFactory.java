/*
 * Builds an OrderRepository from five dependencies through
 * SubscriptionModule.provideOrderRepository. The constructor keeps the module and five raw
 * providers. get() resolves each provider, casts the value, and passes the values to the static
 * provideOrderRepository, which callers that already hold the dependencies can also use.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.data.feature.subscription.OrderStatusCodeMapper;
import com.ixdezo.android.domain.network.OrderApi;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.config.AvocadoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesOrderRepositoryFactory implements Factory<OrderRepository> {
  private SubscriptionModule module;

  private Provider avocadoConfig;

  private Provider orderApi;

  private Provider orderInMemoryStorage;

  private Provider orderStatusCodeMapper;

  private Provider userPreference;

  /**
   * The constructor order (avocadoConfig, module, orderApi, and so on) differs from the static
   * method's order, which puts the module first. The raw Provider types give no compile-time check
   * against swapped arguments.
   */
  public SubscriptionModule_ProvidesOrderRepositoryFactory(Provider avocadoConfig,
      SubscriptionModule module,
      Provider orderApi,
      Provider orderInMemoryStorage,
      Provider orderStatusCodeMapper,
      Provider userPreference) {
    this.avocadoConfig = avocadoConfig;
    this.module = module;
    this.orderApi = orderApi;
    this.orderInMemoryStorage = orderInMemoryStorage;
    this.orderStatusCodeMapper = orderStatusCodeMapper;
    this.userPreference = userPreference;
  }

  public static OrderRepository provideOrderRepository(SubscriptionModule instance,
      AvocadoConfig avocadoConfig1, OrderApi orderApi1, OrderInMemoryStorage orderInMemoryStorage1,
      OrderStatusCodeMapper orderStatusCodeMapper1, UserPreference userPreference1) {
    // Parameter order here has to match providesOrderRepository. The result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(avocadoConfig1, orderApi1, orderInMemoryStorage1, orderStatusCodeMapper1, userPreference1));
  }

  @Override
  public OrderRepository get() {
    // The providers are resolved left to right on every call, from avocadoConfig to
    // userPreference. A value of the wrong type shows up as a ClassCastException at its cast,
    // before the module is called.
    return provideOrderRepository(module, (AvocadoConfig)avocadoConfig.get(), (OrderApi)orderApi.get(), (OrderInMemoryStorage)orderInMemoryStorage.get(), (OrderStatusCodeMapper)orderStatusCodeMapper.get(), (UserPreference)userPreference.get());
  }
}
