/*
 * Supplies an OrderStatusCodeMapper from SubscriptionModule.provideOrderStatusCodeMapper, which
 * takes no dependencies. get() delegates to the static method with the stored module.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.data.feature.subscription.OrderStatusCodeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesOrderStatusCodeMapperFactory implements Factory<OrderStatusCodeMapper> {
  private SubscriptionModule module;

  public SubscriptionModule_ProvidesOrderStatusCodeMapperFactory(SubscriptionModule module) {
    this.module = module;
  }

  public static OrderStatusCodeMapper provideOrderStatusCodeMapper(SubscriptionModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderStatusCodeMapper());
  }

  @Override
  public OrderStatusCodeMapper get() {
    return provideOrderStatusCodeMapper(module);
  }
}
