/*
 * Returns the DeepLinkMapper made by UiMapperModule.provideDeepLinkMapper, which takes no inputs,
 * and checks it for null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.main.model.DeepLinkMapper;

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
public final class UiMapperModule_ProvidesDeepLinkMapperFactory implements Factory<DeepLinkMapper> {
  private final UiMapperModule module;

  public UiMapperModule_ProvidesDeepLinkMapperFactory(UiMapperModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkMapper get() {
    // Nothing is cached, so every call reaches the module.
    return provideDeepLinkMapper(module);
  }

  public static DeepLinkMapper provideDeepLinkMapper(UiMapperModule instance) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkMapper());
  }
}
