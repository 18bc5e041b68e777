/*
 * Builds a MovieResponseMapper for Dagger from eleven mapper dependencies, each taken from an
 * injected provider. The constructor only stores the module and the providers, and nothing is
 * resolved until get() runs. Each get() first asks every provider for its value, in parameter
 * order. It then calls the static helper, which delegates to the module's
 * provideMovieResponseMapper and rejects a null result. No scope is declared and nothing is
 * cached, so every get() repeats the whole chain and calls the module again.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import com.lordeLio.dto.assets.mapper.CrewMemberMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.MovieResponseMapper;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.ProviderMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesMovieResponseMapperFactory implements Factory<MovieResponseMapper> {
  private WildfireMapperModule module;

  /**
   * The providers are raw types, so their element type is not checked at wiring time. A provider
   * of the wrong kind is accepted here and only fails as a ClassCastException at its cast inside
   * get().
   */
  private Provider subscriberTypeMapperProvider;

  private Provider minimalPriceResponseMapperProvider;

  private Provider paymentLabelResponseMapperProvider;

  private Provider crewMemberMapperProvider;

  private Provider ratingResponseMapperProvider;

  private Provider parentalRatingResponseMapperProvider;

  private Provider trailerResponseMapperProvider;

  private Provider imagePoolMapperProvider;

  private Provider providerMapperProvider;

  private Provider audioTrackResponseMapperProvider;

  private Provider vodMetaDataResponseMapperProvider;

  /**
   * Arguments are positional and all typed as raw Provider, so they must come in exactly this
   * order. Swapping two, such as the rating and parental rating providers, still compiles but
   * fails on the first get().
   */
  public WildfireMapperModule_ProvidesMovieResponseMapperFactory(WildfireMapperModule module,
      Provider subscriberTypeMapperProvider,
      Provider minimalPriceResponseMapperProvider,
      Provider paymentLabelResponseMapperProvider,
      Provider crewMemberMapperProvider,
      Provider ratingResponseMapperProvider,
      Provider parentalRatingResponseMapperProvider,
      Provider trailerResponseMapperProvider,
      Provider imagePoolMapperProvider,
      Provider providerMapperProvider,
      Provider audioTrackResponseMapperProvider,
      Provider vodMetaDataResponseMapperProvider) {
    this.module = module;
    this.subscriberTypeMapperProvider = subscriberTypeMapperProvider;
    this.minimalPriceResponseMapperProvider = minimalPriceResponseMapperProvider;
    this.paymentLabelResponseMapperProvider = paymentLabelResponseMapperProvider;
    this.crewMemberMapperProvider = crewMemberMapperProvider;
    this.ratingResponseMapperProvider = ratingResponseMapperProvider;
    this.parentalRatingResponseMapperProvider = parentalRatingResponseMapperProvider;
    this.trailerResponseMapperProvider = trailerResponseMapperProvider;
    this.imagePoolMapperProvider = imagePoolMapperProvider;
    this.providerMapperProvider = providerMapperProvider;
    this.audioTrackResponseMapperProvider = audioTrackResponseMapperProvider;
    this.vodMetaDataResponseMapperProvider = vodMetaDataResponseMapperProvider;
  }

  /**
   * Static entry point for callers that already hold the eleven mappers; it passes them straight
   * through in the module's parameter order.
   */
  public static MovieResponseMapper provideMovieResponseMapper(WildfireMapperModule module,
      SubscriberTypeMapper subscriberTypeMapper,
      MinimalPriceResponseMapper minimalPriceResponseMapper,
      PaymentLabelResponseMapper paymentLabelResponseMapper, CrewMemberMapper crewMemberMapper,
      RatingResponseMapper ratingResponseMapper,
      ParentalRatingResponseMapper parentalRatingResponseMapper,
      TrailerResponseMapper trailerResponseMapper, ImagePoolMapper imagePoolMapper,
      ProviderMapper providerMapper, AudioTrackResponseMapper audioTrackResponseMapper,
      VodMetaDataResponseMapper vodMetaDataResponseMapper) {
    // checkNotNullFromProvides returns a non-null mapper unchanged and throws a
    // NullPointerException when the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideMovieResponseMapper(subscriberTypeMapper, minimalPriceResponseMapper, paymentLabelResponseMapper, crewMemberMapper, ratingResponseMapper, parentalRatingResponseMapper, trailerResponseMapper, imagePoolMapper, providerMapper, audioTrackResponseMapper, vodMetaDataResponseMapper));
  }

  @Override
  public MovieResponseMapper get() {
    // Java evaluates the arguments left to right, so the providers are queried from subscriber
    // type first to VOD metadata last. Each cast narrows the raw provider's Object result to the
    // helper's parameter type.
    return provideMovieResponseMapper(module, (SubscriberTypeMapper) subscriberTypeMapperProvider.get(), (MinimalPriceResponseMapper) minimalPriceResponseMapperProvider.get(), (PaymentLabelResponseMapper) paymentLabelResponseMapperProvider.get(), (CrewMemberMapper) crewMemberMapperProvider.get(), (RatingResponseMapper) ratingResponseMapperProvider.get(), (ParentalRatingResponseMapper) parentalRatingResponseMapperProvider.get(), (TrailerResponseMapper) trailerResponseMapperProvider.get(), (ImagePoolMapper) imagePoolMapperProvider.get(), (ProviderMapper) providerMapperProvider.get(), (AudioTrackResponseMapper) audioTrackResponseMapperProvider.get(), (VodMetaDataResponseMapper) vodMetaDataResponseMapperProvider.get());
  }
}
