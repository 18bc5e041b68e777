/*
 * Supplies the ImagePoolMapper that the episode factory in this package takes through a Provider.
 * The factory calls the held WildfireMapperModule and null-checks the result.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.ImagePoolMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesImagePoolMapperFactory implements Factory<ImagePoolMapper> {
  /**
   * The module that builds the image pool mapper.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesImagePoolMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public ImagePoolMapper get() {
    return provideImagePoolMapper(module);
  }

  /**
   * Asks the module on every invocation, keeping nothing. A null from the module raises a
   * NullPointerException.
   */
  public static ImagePoolMapper provideImagePoolMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideImagePoolMapper());
  }
}
