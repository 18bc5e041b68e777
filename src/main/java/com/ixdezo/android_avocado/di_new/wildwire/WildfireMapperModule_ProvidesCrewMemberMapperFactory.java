/*
 * Supplies a CrewMemberMapper by calling the held WildfireMapperModule and rejecting a null
 * result. No other dependency is needed.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.CrewMemberMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesCrewMemberMapperFactory implements Factory<CrewMemberMapper> {
  /**
   * Assigned once in the constructor and used on every get().
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesCrewMemberMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public CrewMemberMapper get() {
    return provideCrewMemberMapper(module);
  }

  /**
   * A null from provideCrewMemberMapper is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static CrewMemberMapper provideCrewMemberMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCrewMemberMapper());
  }
}
