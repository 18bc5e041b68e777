/*
 * Dagger factory for OrderStatusCodeMapper that needs nothing but the module; get() forwards to
 * the static helper, which calls the module each time.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesOrderStatusCodeMapperFactory implements Factory<OrderStatusCodeMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesOrderStatusCodeMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static OrderStatusCodeMapper provideOrderStatusCodeMapper(WildfireMapperModule module) {
    // The module's result is checked for null before it is returned, so a module that yields null
    // fails at injection time with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOrderStatusCodeMapper());
  }

  @Override
  public OrderStatusCodeMapper get() {
    return provideOrderStatusCodeMapper(module);
  }
}
