/*
 * Provides a BannerUiMapper that the module builds around a RateBannerUiMapper taken from a
 * provider, with a null check on the result. BannerUiMapper is also among the inputs taken by the
 * ContentAreaElementUiMapper factory in this package.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.contentarea.mapper.BannerUiMapper;
import com.ixdezo.android_avocado.feature.home.mapper.RateBannerUiMapper;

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
public final class UiMapperModule_ProvidesBannerUiMapperFactory implements Factory<BannerUiMapper> {
  private final UiMapperModule module;

  // Resolved on each get() call; this factory never holds a RateBannerUiMapper itself.
  private final Provider<RateBannerUiMapper> rateBannerUiMapperProvider;

  public UiMapperModule_ProvidesBannerUiMapperFactory(UiMapperModule module,
      Provider<RateBannerUiMapper> rateBannerUiMapperProvider) {
    this.module = module;
    this.rateBannerUiMapperProvider = rateBannerUiMapperProvider;
  }

  @Override
  public BannerUiMapper get() {
    return provideBannerUiMapper(module, rateBannerUiMapperProvider.get());
  }

  public static BannerUiMapper provideBannerUiMapper(UiMapperModule instance,
      RateBannerUiMapper rateBannerUiMapper) {
    // Rejects a null BannerUiMapper with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerUiMapper(rateBannerUiMapper));
  }
}
