/*
 * Supplies a ContentGroupInfoMapper by calling the WildfireMapperModule it holds. The result is
 * null-checked, and nothing is cached between get() calls.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesContentGroupInfoMapperFactory implements Factory<ContentGroupInfoMapper> {
  /**
   * The module that builds the mapper, set once in the constructor.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesContentGroupInfoMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public ContentGroupInfoMapper get() {
    return provideContentGroupInfoMapper(module);
  }

  /**
   * Shared by get() and by direct callers. A null from the module ends in a NullPointerException
   * instead of being returned.
   */
  public static ContentGroupInfoMapper provideContentGroupInfoMapper(
      WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContentGroupInfoMapper());
  }
}
