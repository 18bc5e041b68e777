/*
 * Builds a LiveChannelResponseMapper from a minimal price mapper and a payment label mapper, each
 * obtained lazily through a Provider. get() resolves both Providers, minimal price first, and
 * passes them to the WildfireMapperModule. checkNotNullFromProvides then guarantees the caller
 * never sees null.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.LiveChannelResponseMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesLiveChannelResponseMapperFactory implements Factory<LiveChannelResponseMapper> {
  private WildfireMapperModule module;

  /**
   * Resolved on each get(). When this Provider is the minimal price factory here, each call also
   * runs its ProductTypeMapper Provider.
   */
  private Provider<MinimalPriceResponseMapper> minimalPriceResponseMapperProvider;

  private Provider<PaymentLabelResponseMapper> paymentLabelResponseMapperProvider;

  /**
   * Only stores references; no Provider is called until get().
   */
  public WildfireMapperModule_ProvidesLiveChannelResponseMapperFactory(WildfireMapperModule module,
      Provider<MinimalPriceResponseMapper> minimalPriceResponseMapperProvider,
      Provider<PaymentLabelResponseMapper> paymentLabelResponseMapperProvider) {
    this.module = module;
    this.minimalPriceResponseMapperProvider = minimalPriceResponseMapperProvider;
    this.paymentLabelResponseMapperProvider = paymentLabelResponseMapperProvider;
  }

  @Override
  public LiveChannelResponseMapper get() {
    // The argument order matches the static method's parameters. An exception from either Provider
    // stops the build before the module method runs.
    return provideLiveChannelResponseMapper(module, minimalPriceResponseMapperProvider.get(), paymentLabelResponseMapperProvider.get());
  }

  /**
   * Lets callers that already hold both mappers build a live channel mapper directly. The module
   * must not return null, or a NullPointerException is thrown.
   */
  public static LiveChannelResponseMapper provideLiveChannelResponseMapper(
      WildfireMapperModule instance, MinimalPriceResponseMapper minimalPriceResponseMapper,
      PaymentLabelResponseMapper paymentLabelResponseMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLiveChannelResponseMapper(minimalPriceResponseMapper, paymentLabelResponseMapper));
  }
}
