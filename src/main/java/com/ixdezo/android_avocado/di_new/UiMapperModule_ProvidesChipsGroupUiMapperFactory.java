/*
 * Returns the ChipsGroupUiMapper from UiMapperModule.provideChipsGroupUiMapper, which needs no
 * inputs. It is one of the mappers the ContentAreaElementUiMapper factory in this package takes.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.ChipsGroupUiMapper;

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
public final class UiMapperModule_ProvidesChipsGroupUiMapperFactory implements Factory<ChipsGroupUiMapper> {
  private final UiMapperModule module;

  public UiMapperModule_ProvidesChipsGroupUiMapperFactory(UiMapperModule module) {
    this.module = module;
  }

  @Override
  public ChipsGroupUiMapper get() {
    // The module method runs again on each call; nothing is cached.
    return provideChipsGroupUiMapper(module);
  }

  public static ChipsGroupUiMapper provideChipsGroupUiMapper(UiMapperModule instance) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChipsGroupUiMapper());
  }
}
