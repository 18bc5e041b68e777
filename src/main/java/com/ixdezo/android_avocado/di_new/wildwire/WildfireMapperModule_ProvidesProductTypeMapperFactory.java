/*
 * Hands ProductTypeMapper to injection sites by calling the module on every get(); the factory
 * stores only the module and resolves nothing at construction.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.purchase.mapper.ProductTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesProductTypeMapperFactory implements Factory<ProductTypeMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesProductTypeMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static ProductTypeMapper provideProductTypeMapper(WildfireMapperModule module) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it; a non-null mapper passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideProductTypeMapper());
  }

  @Override
  public ProductTypeMapper get() {
    return provideProductTypeMapper(module);
  }
}
