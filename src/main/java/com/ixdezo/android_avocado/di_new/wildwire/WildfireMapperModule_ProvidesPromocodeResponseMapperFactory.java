/*
 * Supplies PromocodeResponseMapper for injection by calling the module's no-argument provide
 * method on each get(), keeping only the module as state.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesPromocodeResponseMapperFactory implements Factory<PromocodeResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesPromocodeResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static PromocodeResponseMapper providePromocodeResponseMapper(WildfireMapperModule module) {
    // checkNotNullFromProvides passes a non-null mapper through and throws a NullPointerException
    // on null, so no injection site receives null from here.
    return Preconditions.checkNotNullFromProvides(module.providePromocodeResponseMapper());
  }

  @Override
  public PromocodeResponseMapper get() {
    return providePromocodeResponseMapper(module);
  }
}
