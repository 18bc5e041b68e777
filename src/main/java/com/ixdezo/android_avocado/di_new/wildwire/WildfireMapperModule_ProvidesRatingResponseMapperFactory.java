/*
 * Dagger factory for RatingResponseMapper with only the module as input. get() forwards to the
 * static helper, which calls the module afresh each time and rejects null.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.RatingResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesRatingResponseMapperFactory implements Factory<RatingResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesRatingResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Static construction path matching the constructor; it captures the module, and nothing is
   * built until get().
   */
  public static WildfireMapperModule_ProvidesRatingResponseMapperFactory create(
      WildfireMapperModule module) {
    return new WildfireMapperModule_ProvidesRatingResponseMapperFactory(module);
  }

  public static RatingResponseMapper provideRatingResponseMapper(WildfireMapperModule module) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRatingResponseMapper());
  }

  @Override
  public RatingResponseMapper get() {
    return provideRatingResponseMapper(module);
  }
}
