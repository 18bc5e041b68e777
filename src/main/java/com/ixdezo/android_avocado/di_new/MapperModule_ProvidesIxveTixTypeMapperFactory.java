/*
 * Supplies the IxveTixTypeMapper by calling the MapperModule's provideIxveTixTypeMapper on each
 * get and checking that the result is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for IxveTixTypeMapper. The module builds it without any injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class MapperModule_ProvidesIxveTixTypeMapperFactory implements Factory<IxveTixTypeMapper> {
  /**
   * The module that builds the mapper, set once in the constructor.
   */
  private MapperModule module;

  public MapperModule_ProvidesIxveTixTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Static shortcut that wraps the constructor.
   */
  public static MapperModule_ProvidesIxveTixTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvidesIxveTixTypeMapperFactory(module);
  }

  @Override
  public IxveTixTypeMapper get() {
    // Nothing is cached, so every call asks the module again.
    return provideIxveTixTypeMapper(module);
  }

  public static IxveTixTypeMapper provideIxveTixTypeMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIxveTixTypeMapper());
  }
}
