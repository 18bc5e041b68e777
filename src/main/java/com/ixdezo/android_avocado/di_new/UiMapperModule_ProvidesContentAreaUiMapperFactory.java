/*
 * Wraps the ContentAreaElementUiMapper from its provider into a ContentAreaUiMapper through
 * UiMapperModule.provideContentAreaUiMapper, with a null check on the result. The element mapper
 * it takes is the type produced by the ContentAreaElementUiMapper factory in this package.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaElementUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiMapperModule_ProvidesContentAreaUiMapperFactory implements Factory<ContentAreaUiMapper> {
  private final UiMapperModule module;

  // Resolved again on every get() call, so each ContentAreaUiMapper gets whatever element mapper
  // the provider returns then.
  private final Provider<ContentAreaElementUiMapper> contentAreaElementUiMapperProvider;

  public UiMapperModule_ProvidesContentAreaUiMapperFactory(UiMapperModule module,
      Provider<ContentAreaElementUiMapper> contentAreaElementUiMapperProvider) {
    this.module = module;
    this.contentAreaElementUiMapperProvider = contentAreaElementUiMapperProvider;
  }

  @Override
  public ContentAreaUiMapper get() {
    return provideContentAreaUiMapper(module, contentAreaElementUiMapperProvider.get());
  }

  public static ContentAreaUiMapper provideContentAreaUiMapper(UiMapperModule instance,
      ContentAreaElementUiMapper contentAreaElementUiMapper) {
    // A null ContentAreaUiMapper from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaUiMapper(contentAreaElementUiMapper));
  }
}
