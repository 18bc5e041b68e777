/*
 * Dagger factory that hands out ParentalRatingResponseMapper by delegating to the module with no
 * arguments; no instance is stored, so each get() reaches the module again.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesParentalRatingResponseMapperFactory implements Factory<ParentalRatingResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesParentalRatingResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Static form of the same call, usable without a factory object; it throws a
   * NullPointerException if the module returns null rather than passing null on.
   */
  public static ParentalRatingResponseMapper provideParentalRatingResponseMapper(
      WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideParentalRatingResponseMapper());
  }

  @Override
  public ParentalRatingResponseMapper get() {
    return provideParentalRatingResponseMapper(module);
  }
}
