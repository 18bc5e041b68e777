/*
 * Supplies RelatedProductMapper from the module with no other dependencies; each get() reaches the
 * module again because the factory keeps no result.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.purchase.mapper.RelatedProductMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesRelatedProductMapperFactory implements Factory<RelatedProductMapper> {
  /**
   * Final here, so the module reference is fixed once the constructor runs.
   */
  private final WildfireMapperModule module;

  public WildfireMapperModule_ProvidesRelatedProductMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Same as calling the constructor; nothing is resolved at creation.
   */
  public static WildfireMapperModule_ProvidesRelatedProductMapperFactory create(
      WildfireMapperModule module) {
    return new WildfireMapperModule_ProvidesRelatedProductMapperFactory(module);
  }

  public static RelatedProductMapper provideRelatedProductMapper(WildfireMapperModule module) {
    // A null returned by the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRelatedProductMapper());
  }

  @Override
  public RelatedProductMapper get() {
    return provideRelatedProductMapper(module);
  }
}
