/*
 * Builds a SportEventResponseMapper from six other mappers and the WildfireMapperModule. The
 * constructor stores Providers, not mapper instances, so nothing is resolved until get() runs.
 * get() then asks each Provider for its mapper, in parameter order, and passes them all to the
 * static method. That method forwards them in the same order to the module and null-checks what
 * comes back. Minimal price, payment label, participant, event channel info and two parental
 * rating mappers form the whole dependency set.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.EventChannelInfoResponseMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;
import com.lordeLio.dto.assets.mapper.ParticipantResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.SportEventResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvideSportEventMapperFactory implements Factory<SportEventResponseMapper> {
  /**
   * The module whose provideSportEventResponseMapper does the actual construction.
   */
  private WildfireMapperModule module;

  private Provider<MinimalPriceResponseMapper> minimalPriceResponseMapperProvider;

  private Provider<PaymentLabelResponseMapper> paymentLabelResponseMapperProvider;

  private Provider<ParticipantResponseMapper> participantResponseMapperProvider;

  private Provider<EventChannelInfoResponseMapper> eventChannelInfoResponseMapperProvider;

  /**
   * First of two Providers of the same ParentalRatingResponseMapper type.
   */
  private Provider<ParentalRatingResponseMapper> parentalRatingResponseMapperProvider;

  /**
   * Has the same type as the field above, so only its position tells the two apart. Swapping them
   * in the constructor, get() or the static call would still compile, but it would hand each
   * mapper to the other's parameter slot.
   */
  private Provider<ParentalRatingResponseMapper> secondParentalRatingResponseMapperProvider;

  /**
   * Only stores references, in the same order as the fields, and calls no Provider here. Any
   * failure in resolving a dependency therefore shows up at get() time, not during construction.
   */
  public WildfireMapperModule_ProvideSportEventMapperFactory(WildfireMapperModule module,
      Provider<MinimalPriceResponseMapper> minimalPriceResponseMapperProvider,
      Provider<PaymentLabelResponseMapper> paymentLabelResponseMapperProvider,
      Provider<ParticipantResponseMapper> participantResponseMapperProvider,
      Provider<EventChannelInfoResponseMapper> eventChannelInfoResponseMapperProvider,
      Provider<ParentalRatingResponseMapper> parentalRatingResponseMapperProvider,
      Provider<ParentalRatingResponseMapper> secondParentalRatingResponseMapperProvider) {
    this.module = module;
    this.minimalPriceResponseMapperProvider = minimalPriceResponseMapperProvider;
    this.paymentLabelResponseMapperProvider = paymentLabelResponseMapperProvider;
    this.participantResponseMapperProvider = participantResponseMapperProvider;
    this.eventChannelInfoResponseMapperProvider = eventChannelInfoResponseMapperProvider;
    this.parentalRatingResponseMapperProvider = parentalRatingResponseMapperProvider;
    this.secondParentalRatingResponseMapperProvider = secondParentalRatingResponseMapperProvider;
  }

  @Override
  public SportEventResponseMapper get() {
    // Every Provider is called on each get(), so a dependency that is not shared elsewhere is
    // created anew per call. The arguments are evaluated left to right, so minimal price resolves
    // first and the second parental rating mapper last.
    return provideSportEventResponseMapper(module, minimalPriceResponseMapperProvider.get(), paymentLabelResponseMapperProvider.get(), participantResponseMapperProvider.get(), eventChannelInfoResponseMapperProvider.get(), parentalRatingResponseMapperProvider.get(), secondParentalRatingResponseMapperProvider.get());
  }

  /**
   * Lets code that already holds all six mappers build the result without Providers. The argument
   * order must match the module method exactly, because the two ParentalRatingResponseMapper
   * parameters are interchangeable by type.
   */
  public static SportEventResponseMapper provideSportEventResponseMapper(
      WildfireMapperModule instance, MinimalPriceResponseMapper minimalPriceResponseMapper,
      PaymentLabelResponseMapper paymentLabelResponseMapper,
      ParticipantResponseMapper participantResponseMapper,
      EventChannelInfoResponseMapper eventChannelInfoResponseMapper,
      ParentalRatingResponseMapper parentalRatingResponseMapper,
      ParentalRatingResponseMapper secondParentalRatingResponseMapper) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSportEventResponseMapper(minimalPriceResponseMapper, paymentLabelResponseMapper, participantResponseMapper, eventChannelInfoResponseMapper, parentalRatingResponseMapper, secondParentalRatingResponseMapper));
  }
}
