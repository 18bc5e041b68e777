/*
 * Returns the ContentGroupUiMapper from UiMapperModule.provideContentGroupUiMapper, which needs no
 * inputs. It is one of the mappers the ContentAreaElementUiMapper factory in this package takes.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentGroupUiMapper;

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
public final class UiMapperModule_ProvidesContentGroupUiMapperFactory implements Factory<ContentGroupUiMapper> {
  private final UiMapperModule module;

  public UiMapperModule_ProvidesContentGroupUiMapperFactory(UiMapperModule module) {
    this.module = module;
  }

  @Override
  public ContentGroupUiMapper get() {
    // The module method runs again on every call; nothing is kept.
    return provideContentGroupUiMapper(module);
  }

  public static ContentGroupUiMapper provideContentGroupUiMapper(UiMapperModule instance) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentGroupUiMapper());
  }
}
