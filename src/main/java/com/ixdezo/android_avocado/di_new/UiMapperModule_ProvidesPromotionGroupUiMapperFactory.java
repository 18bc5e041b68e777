/*
 * Hands out PromotionGroupUiMapper instances by delegating to
 * UiMapperModule.providePromotionGroupUiMapper, which takes no dependencies.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.PromotionGroupUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesPromotionGroupUiMapperFactory implements Factory<PromotionGroupUiMapper> {
  private UiMapperModule module;

  public static PromotionGroupUiMapper providePromotionGroupUiMapper(UiMapperModule uiMapperModule) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(uiMapperModule.providePromotionGroupUiMapper());
  }

  @Override
  public PromotionGroupUiMapper get() {
    // Each call asks the module again; no instance is kept between calls.
    return providePromotionGroupUiMapper(this.module);
  }
}
