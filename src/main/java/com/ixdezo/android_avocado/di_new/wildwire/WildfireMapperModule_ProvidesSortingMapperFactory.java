/*
 * Supplies SortingMapper to the dependency graph by passing the stored WildfireMapperModule to a
 * static method that calls the module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesSortingMapperFactory implements Factory<SortingMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesSortingMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Static, so code that already holds a module can get the mapper without a factory instance;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SortingMapper provideSortingMapper(WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSortingMapper());
  }

  @Override
  public SortingMapper get() {
    return provideSortingMapper(module);
  }
}
