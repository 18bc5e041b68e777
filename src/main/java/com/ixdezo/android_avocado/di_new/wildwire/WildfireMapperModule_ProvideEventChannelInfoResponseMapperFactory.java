/*
 * Supplies an EventChannelInfoResponseMapper through Dagger's Factory interface by calling the
 * no-argument provider method of the WildfireMapperModule it holds. Each get() call goes back to
 * the module and keeps no result.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.EventChannelInfoResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvideEventChannelInfoResponseMapperFactory implements Factory<EventChannelInfoResponseMapper> {
  /**
   * The module that builds the mapper. It is set once in the constructor and read on every get().
   */
  private final WildfireMapperModule module;

  public WildfireMapperModule_ProvideEventChannelInfoResponseMapperFactory(
      WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public EventChannelInfoResponseMapper get() {
    return provideEventChannelInfoResponseMapper(module);
  }

  /**
   * Static, so a caller that already holds the module can get the mapper without a factory. If the
   * module returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static EventChannelInfoResponseMapper provideEventChannelInfoResponseMapper(
      WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEventChannelInfoResponseMapper());
  }
}
