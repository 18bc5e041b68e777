package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.CompilationsGroupUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiMapperModule_ProvidesCompilationsGroupUiMapperFactory implements Factory<CompilationsGroupUiMapper> {
  private final UiMapperModule module;

  public UiMapperModule_ProvidesCompilationsGroupUiMapperFactory(UiMapperModule module) {
    this.module = module;
  }

  @Override
  public CompilationsGroupUiMapper get() {
    // Each call asks the module again, so no mapper is shared by this class.
    return provideCompilationsGroupUiMapper(module);
  }

  public static CompilationsGroupUiMapper provideCompilationsGroupUiMapper(UiMapperModule instance) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompilationsGroupUiMapper());
  }
}
