/*
 * Supplies a DurationMapper from the purchase mapper package by calling the held
 * WildfireMapperModule. The result is null-checked before it is returned.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.purchase.mapper.DurationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesDurationMapperFactory implements Factory<DurationMapper> {
  /**
   * Set by the constructor and read on each get().
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesDurationMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public DurationMapper get() {
    return provideDurationMapper(module);
  }

  /**
   * Passes the module's mapper through unchanged unless it is null, in which case a
   * NullPointerException is thrown.
   */
  public static DurationMapper provideDurationMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDurationMapper());
  }
}
