/*
 * Supplies StatusPaymentOrderMapper by delegating to WildfireMapperModule; the
 * WildfireNetworkService factory takes this same type as one of its inputs.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesStatusPaymentOrderMapperFactory implements Factory<StatusPaymentOrderMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesStatusPaymentOrderMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Asks the module again on each call, since nothing here caches the mapper; a null from the
   * module becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static StatusPaymentOrderMapper provideStatusPaymentOrderMapper(WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStatusPaymentOrderMapper());
  }

  @Override
  public StatusPaymentOrderMapper get() {
    return provideStatusPaymentOrderMapper(module);
  }
}
