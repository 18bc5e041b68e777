/*
 * Supplies an OrderMapper to Dagger by calling the module's provideOrderMapper on each get(), with
 * no dependencies and no caching in this class.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.purchase.mapper.OrderMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesOrderMapperFactory implements Factory<OrderMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesOrderMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static OrderMapper provideOrderMapper(WildfireMapperModule module) {
    // A null return from the module is turned into a NullPointerException here instead of being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideOrderMapper());
  }

  @Override
  public OrderMapper get() {
    return provideOrderMapper(module);
  }
}
