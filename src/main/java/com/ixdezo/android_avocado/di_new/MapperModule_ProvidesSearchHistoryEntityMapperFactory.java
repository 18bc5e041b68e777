/*
 * Supplies a SearchHistoryEntityMapper built by MapperModule. The factory holds only the module;
 * create wraps the constructor, and get() runs the static provide method, which calls the module
 * and checks the result for null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesSearchHistoryEntityMapperFactory implements Factory<SearchHistoryEntityMapper> {
  private MapperModule module;

  public MapperModule_ProvidesSearchHistoryEntityMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Same as calling the constructor; the static form lets a generated graph wire the factory
   * without naming the constructor directly.
   */
  public static MapperModule_ProvidesSearchHistoryEntityMapperFactory create(MapperModule module) {
    return new MapperModule_ProvidesSearchHistoryEntityMapperFactory(module);
  }

  public static SearchHistoryEntityMapper provideSearchHistoryEntityMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHistoryEntityMapper());
  }

  @Override
  public SearchHistoryEntityMapper get() {
    // Nothing is cached: every call invokes provideSearchHistoryEntityMapper and passes the result
    // through Preconditions.checkNotNullFromProvides.
    return provideSearchHistoryEntityMapper(module);
  }
}
