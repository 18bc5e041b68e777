package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.filters.mapper.CompilationQuickFilterMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesQuickFilterMapperFactory implements Factory<CompilationQuickFilterMapper> {
  private WildfireMapperModule module;

  public static CompilationQuickFilterMapper provideCompilationQuickFilterMapper(
      WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCompilationQuickFilterMapper());
  }

  @Override
  public CompilationQuickFilterMapper get() {
    return provideCompilationQuickFilterMapper(module);
  }
}
