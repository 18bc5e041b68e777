/*
 * Builds a ProductDetailsAreaUseCase from five dependencies through
 * SubscriptionModule.provideProductDetailsAreaUseCase. get() resolves the stored raw providers and
 * casts each value to its expected type. The static method then hands the values to the module and
 * rejects a null result, and code that already holds the five values can call it directly.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.network.OrderApi;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ProductDetailsAreaUseCase;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesProductDetailsAreaUseCaseFactory implements Factory<ProductDetailsAreaUseCase> {
  private SubscriptionModule module;

  private Provider contentAreaRepository;

  private Provider coreSchedulerProvider;

  /**
   * Supplies the OrderRepository that the use case receives alongside the OrderApi.
   */
  private Provider orderRepository;

  private Provider orderApi;

  private Provider subscriptionMapper;

  /**
   * The constructor order matches the static method's order, with the module first. Even so, the
   * raw Provider parameters give no compile-time check that each provider supplies the right type.
   */
  public SubscriptionModule_ProvidesProductDetailsAreaUseCaseFactory(SubscriptionModule module,
      Provider contentAreaRepository,
      Provider coreSchedulerProvider,
      Provider orderRepository,
      Provider orderApi,
      Provider subscriptionMapper) {
    this.module = module;
    this.contentAreaRepository = contentAreaRepository;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.orderRepository = orderRepository;
    this.orderApi = orderApi;
    this.subscriptionMapper = subscriptionMapper;
  }

  public static ProductDetailsAreaUseCase provideProductDetailsAreaUseCase(
      SubscriptionModule instance, ContentAreaRepository contentAreaRepository1,
      CoreSchedulerProvider coreSchedulerProvider1, OrderRepository orderRepository1,
      OrderApi orderApi1, SubscriptionMapper subscriptionMapper1) {
    // Argument order must match providesProductDetailsAreaUseCase. The result passes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailsAreaUseCase(contentAreaRepository1, coreSchedulerProvider1, orderRepository1, orderApi1, subscriptionMapper1));
  }

  @Override
  public ProductDetailsAreaUseCase get() {
    // All five providers are queried on every call, contentAreaRepository first, and no
    // ProductDetailsAreaUseCase is cached in this class.
    return provideProductDetailsAreaUseCase(module, (ContentAreaRepository)contentAreaRepository.get(), (CoreSchedulerProvider)coreSchedulerProvider.get(), (OrderRepository)orderRepository.get(), (OrderApi)orderApi.get(), (SubscriptionMapper)subscriptionMapper.get());
  }
}
