/*
 * Supplies SubscriberTypeMapper through WildfireMapperModule: get() forwards the stored module to
 * the static method, which calls it and checks the result.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesSubscriberTypeMapperFactory implements Factory<SubscriberTypeMapper> {
  /**
   * Assigned only by the constructor, which accepts null; a null module fails later, at the first
   * get() call.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesSubscriberTypeMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static SubscriberTypeMapper provideSubscriberTypeMapper(WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriberTypeMapper());
  }

  @Override
  public SubscriberTypeMapper get() {
    return provideSubscriberTypeMapper(module);
  }
}
