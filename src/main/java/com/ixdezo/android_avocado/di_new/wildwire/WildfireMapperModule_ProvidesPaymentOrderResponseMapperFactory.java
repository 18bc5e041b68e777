/*
 * Supplies PaymentOrderResponseMapper to the graph. The static helper does the real work, calling
 * the module and checking the result, and get() only forwards the stored module to it.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesPaymentOrderResponseMapperFactory implements Factory<PaymentOrderResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesPaymentOrderResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static PaymentOrderResponseMapper providePaymentOrderResponseMapper(
      WildfireMapperModule module) {
    // Throws a NullPointerException when the module yields null, so injection fails at this point
    // rather than later, when the mapper is first used.
    return Preconditions.checkNotNullFromProvides(module.providePaymentOrderResponseMapper());
  }

  @Override
  public PaymentOrderResponseMapper get() {
    return providePaymentOrderResponseMapper(module);
  }
}
