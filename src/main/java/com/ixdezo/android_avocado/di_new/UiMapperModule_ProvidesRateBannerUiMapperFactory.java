/*
 * Hands out RateBannerUiMapper instances by delegating to
 * UiMapperModule.provideRateBannerUiMapper, which takes no arguments.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.home.mapper.RateBannerUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiMapperModule_ProvidesRateBannerUiMapperFactory implements Factory<RateBannerUiMapper> {
  private UiMapperModule module;

  public static RateBannerUiMapper provideRateBannerUiMapper(UiMapperModule uiMapperModule) {
    // The not-null check turns a null result into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(uiMapperModule.provideRateBannerUiMapper());
  }

  @Override
  public RateBannerUiMapper get() {
    // Each call returns whatever the module builds now, with no caching in this class.
    return provideRateBannerUiMapper(this.module);
  }
}
