/*
 * Dagger factory for ProfileMapper that delegates each get() to the module's provideProfileMapper
 * through the static helper, with no other inputs.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesProfileMapperFactory implements Factory<ProfileMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesProfileMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static ProfileMapper provideProfileMapper(WildfireMapperModule module) {
    // A null from the module becomes a NullPointerException here; any non-null value is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(module.provideProfileMapper());
  }

  @Override
  public ProfileMapper get() {
    return provideProfileMapper(module);
  }
}
