package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesQuickFilterMapperFactory implements Factory<QuickFilterMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesQuickFilterMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor; it stores the module only.
   */
  public static WildfireMapperModule_ProvidesQuickFilterMapperFactory create(
      WildfireMapperModule module) {
    return new WildfireMapperModule_ProvidesQuickFilterMapperFactory(module);
  }

  public static QuickFilterMapper provideCompilationQuickFilterMapper(
      WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCompilationQuickFilterMapper());
  }

  @Override
  public QuickFilterMapper get() {
    return provideCompilationQuickFilterMapper(module);
  }
}
