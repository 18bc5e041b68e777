/*
 * Produces PaymentLabelResponseMapper for injection by delegating every get() to the module's
 * no-argument provide method; the factory keeps no result of its own.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesPaymentLabelResponseMapperFactory implements Factory<PaymentLabelResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesPaymentLabelResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static PaymentLabelResponseMapper providePaymentLabelResponseMapper(
      WildfireMapperModule module) {
    // A null from the module is not let through: checkNotNullFromProvides throws a
    // NullPointerException, otherwise it returns the same object the module produced.
    return Preconditions.checkNotNullFromProvides(module.providePaymentLabelResponseMapper());
  }

  @Override
  public PaymentLabelResponseMapper get() {
    return providePaymentLabelResponseMapper(module);
  }
}
