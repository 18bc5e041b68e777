/*
 * Supplies VodMetaDataResponseMapper: get() passes the stored WildfireMapperModule to the static
 * method, which calls the module once and checks the result for null.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesVodMetaDataResponseMapperFactory implements Factory<VodMetaDataResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesVodMetaDataResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Lets a caller that already holds a module skip the factory instance; for that module it
   * behaves exactly as get() does.
   */
  public static VodMetaDataResponseMapper provideVodMetaDataResponseMapper(
      WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVodMetaDataResponseMapper());
  }

  @Override
  public VodMetaDataResponseMapper get() {
    return provideVodMetaDataResponseMapper(module);
  }
}
