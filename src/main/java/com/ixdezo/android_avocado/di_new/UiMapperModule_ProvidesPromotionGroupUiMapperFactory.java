package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.PromotionGroupUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Every get() builds a new PromotionGroupUiMapper. The module method takes no arguments, so this
 * factory depends on nothing but the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesPromotionGroupUiMapperFactory implements Factory<PromotionGroupUiMapper> {
  private UiMapperModule module;

  public static PromotionGroupUiMapper providesPromotionGroupUiMapper(UiMapperModule uiMapperModule) {
    return Preconditions.d(uiMapperModule.providePromotionGroupUiMapper());
  }

  @Override
  public PromotionGroupUiMapper get() {
    return providesPromotionGroupUiMapper(this.module);
  }
}
