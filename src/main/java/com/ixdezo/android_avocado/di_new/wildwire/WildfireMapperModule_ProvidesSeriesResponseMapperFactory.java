/*
 * Builds a SeriesResponseMapper from nine mapper dependencies, each obtained from a provider
 * stored at construction. get() resolves all nine in parameter order and hands them to the static
 * helper. The helper calls the module's provideSeriesResponseMapper and rejects a null result. No
 * instance is cached, so each get() repeats every provider lookup and the module call.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.CrewMemberMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.ProviderMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;
import com.lordeLio.dto.assets.mapper.SeriesResponseMapper;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesSeriesResponseMapperFactory implements Factory<SeriesResponseMapper> {
  private WildfireMapperModule module;

  /**
   * All nine providers are raw, so a provider of the wrong type is accepted when the factory is
   * built and only fails as a ClassCastException at its cast in get().
   */
  private Provider subscriberTypeMapperProvider;

  private Provider minimalPriceResponseMapperProvider;

  private Provider paymentLabelResponseMapperProvider;

  private Provider providerMapperProvider;

  private Provider crewMemberMapperProvider;

  private Provider ratingResponseMapperProvider;

  private Provider parentalRatingResponseMapperProvider;

  private Provider trailerResponseMapperProvider;

  private Provider imagePoolMapperProvider;

  /**
   * Parameters are positional. Here the provider mapper comes fourth, right after the payment
   * label one, unlike the movie factory, where it comes ninth. Wiring copied across with the wrong
   * order would compile yet fail on the first get().
   */
  public WildfireMapperModule_ProvidesSeriesResponseMapperFactory(WildfireMapperModule module,
      Provider subscriberTypeMapperProvider,
      Provider minimalPriceResponseMapperProvider,
      Provider paymentLabelResponseMapperProvider,
      Provider providerMapperProvider,
      Provider crewMemberMapperProvider,
      Provider ratingResponseMapperProvider,
      Provider parentalRatingResponseMapperProvider,
      Provider trailerResponseMapperProvider,
      Provider imagePoolMapperProvider) {
    this.module = module;
    this.subscriberTypeMapperProvider = subscriberTypeMapperProvider;
    this.minimalPriceResponseMapperProvider = minimalPriceResponseMapperProvider;
    this.paymentLabelResponseMapperProvider = paymentLabelResponseMapperProvider;
    this.providerMapperProvider = providerMapperProvider;
    this.crewMemberMapperProvider = crewMemberMapperProvider;
    this.ratingResponseMapperProvider = ratingResponseMapperProvider;
    this.parentalRatingResponseMapperProvider = parentalRatingResponseMapperProvider;
    this.trailerResponseMapperProvider = trailerResponseMapperProvider;
    this.imagePoolMapperProvider = imagePoolMapperProvider;
  }

  /**
   * Static entry point for callers that already hold the nine mappers; it forwards them unchanged,
   * in the module's parameter order.
   */
  public static SeriesResponseMapper provideSeriesResponseMapper(WildfireMapperModule module,
      SubscriberTypeMapper subscriberTypeMapper,
      MinimalPriceResponseMapper minimalPriceResponseMapper,
      PaymentLabelResponseMapper paymentLabelResponseMapper, ProviderMapper providerMapper,
      CrewMemberMapper crewMemberMapper, RatingResponseMapper ratingResponseMapper,
      ParentalRatingResponseMapper parentalRatingResponseMapper,
      TrailerResponseMapper trailerResponseMapper, ImagePoolMapper imagePoolMapper) {
    // checkNotNullFromProvides returns the module's mapper as is, or throws a NullPointerException
    // if the module produced null.
    return Preconditions.checkNotNullFromProvides(module.provideSeriesResponseMapper(subscriberTypeMapper, minimalPriceResponseMapper, paymentLabelResponseMapper, providerMapper, crewMemberMapper, ratingResponseMapper, parentalRatingResponseMapper, trailerResponseMapper, imagePoolMapper));
  }

  @Override
  public SeriesResponseMapper get() {
    // Arguments are evaluated left to right, so the subscriber type provider is queried first and
    // the image pool provider last. Each cast narrows the raw Object to the helper's parameter
    // type.
    return provideSeriesResponseMapper(module, (SubscriberTypeMapper) subscriberTypeMapperProvider.get(), (MinimalPriceResponseMapper) minimalPriceResponseMapperProvider.get(), (PaymentLabelResponseMapper) paymentLabelResponseMapperProvider.get(), (ProviderMapper) providerMapperProvider.get(), (CrewMemberMapper) crewMemberMapperProvider.get(), (RatingResponseMapper) ratingResponseMapperProvider.get(), (ParentalRatingResponseMapper) parentalRatingResponseMapperProvider.get(), (TrailerResponseMapper) trailerResponseMapperProvider.get(), (ImagePoolMapper) imagePoolMapperProvider.get());
  }
}
