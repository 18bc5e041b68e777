/*
 * Builds an EpisodeResponseMapper from six mappers: minimal price, payment label, image pool,
 * audio track, VOD metadata and subscriber type. The constructor only stores Providers for them,
 * so none are resolved until get(). get() calls each Provider in parameter order and passes the
 * results to the static method. That method forwards them in the same order to the
 * WildfireMapperModule and null-checks the result. The minimal price and payment label
 * dependencies are the same types the sport event and live channel factories here also take.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesEpisodeResponseMapperFactory implements Factory<EpisodeResponseMapper> {
  /**
   * The module whose provideEpisodeResponseMapper combines the six mappers.
   */
  private WildfireMapperModule module;

  private Provider<MinimalPriceResponseMapper> minimalPriceResponseMapperProvider;

  private Provider<PaymentLabelResponseMapper> paymentLabelResponseMapperProvider;

  /**
   * If the image pool factory in this package backs this Provider, each call asks the module again
   * for the mapper.
   */
  private Provider<ImagePoolMapper> imagePoolMapperProvider;

  private Provider<AudioTrackResponseMapper> audioTrackResponseMapperProvider;

  private Provider<VodMetaDataResponseMapper> vodMetaDataResponseMapperProvider;

  private Provider<SubscriberTypeMapper> subscriberTypeMapperProvider;

  /**
   * Stores all six Providers without resolving any, so construction cannot fail because of a
   * missing or failing dependency.
   */
  public WildfireMapperModule_ProvidesEpisodeResponseMapperFactory(WildfireMapperModule module,
      Provider<MinimalPriceResponseMapper> minimalPriceResponseMapperProvider,
      Provider<PaymentLabelResponseMapper> paymentLabelResponseMapperProvider,
      Provider<ImagePoolMapper> imagePoolMapperProvider,
      Provider<AudioTrackResponseMapper> audioTrackResponseMapperProvider,
      Provider<VodMetaDataResponseMapper> vodMetaDataResponseMapperProvider,
      Provider<SubscriberTypeMapper> subscriberTypeMapperProvider) {
    this.module = module;
    this.minimalPriceResponseMapperProvider = minimalPriceResponseMapperProvider;
    this.paymentLabelResponseMapperProvider = paymentLabelResponseMapperProvider;
    this.imagePoolMapperProvider = imagePoolMapperProvider;
    this.audioTrackResponseMapperProvider = audioTrackResponseMapperProvider;
    this.vodMetaDataResponseMapperProvider = vodMetaDataResponseMapperProvider;
    this.subscriberTypeMapperProvider = subscriberTypeMapperProvider;
  }

  @Override
  public EpisodeResponseMapper get() {
    // Evaluates the six Providers left to right, from minimal price to subscriber type. An
    // exception in any of them stops the build before the module is called. All six are resolved
    // again on each get().
    return provideEpisodeResponseMapper(module, minimalPriceResponseMapperProvider.get(), paymentLabelResponseMapperProvider.get(), imagePoolMapperProvider.get(), audioTrackResponseMapperProvider.get(), vodMetaDataResponseMapperProvider.get(), subscriberTypeMapperProvider.get());
  }

  /**
   * Each parameter has a distinct type, so a wrong order here would not compile. The call below
   * must still keep this order to match the module method.
   */
  public static EpisodeResponseMapper provideEpisodeResponseMapper(
      WildfireMapperModule instance, MinimalPriceResponseMapper minimalPriceResponseMapper,
      PaymentLabelResponseMapper paymentLabelResponseMapper,
      ImagePoolMapper imagePoolMapper, AudioTrackResponseMapper audioTrackResponseMapper,
      VodMetaDataResponseMapper vodMetaDataResponseMapper,
      SubscriberTypeMapper subscriberTypeMapper) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEpisodeResponseMapper(minimalPriceResponseMapper, paymentLabelResponseMapper, imagePoolMapper, audioTrackResponseMapper, vodMetaDataResponseMapper, subscriberTypeMapper));
  }
}
