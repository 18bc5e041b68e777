/*
 * Supplies a ContentAreaMapper from the held WildfireMapperModule. The module method takes no
 * arguments, and its result is checked for null before it is returned.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesContentAreaMapperFactory implements Factory<ContentAreaMapper> {
  /**
   * The module is the only state this factory holds.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesContentAreaMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public ContentAreaMapper get() {
    return provideContentAreaMapper(module);
  }

  /**
   * Throws a NullPointerException if provideContentAreaMapper returns null, so callers never
   * receive a null mapper.
   */
  public static ContentAreaMapper provideContentAreaMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContentAreaMapper());
  }
}
