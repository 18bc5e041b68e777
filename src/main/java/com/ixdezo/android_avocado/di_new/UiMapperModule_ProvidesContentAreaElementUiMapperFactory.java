/*
 * Puts together a ContentAreaElementUiMapper from seven mappers plus a ProfileStyleProvider and a
 * ContentAreaBannerMapperProvider, all passed to UiMapperModule.provideContentAreaElementUiMapper.
 * get() resolves the nine providers in constructor order and hands them to the static method,
 * which refuses a null result. Four of the inputs (ContentGroupUiMapper,
 * CompilationsGroupUiMapper, BannerUiMapper, ChipsGroupUiMapper) are types made by other factories
 * in this package. The resulting element mapper is in turn the only input of the
 * ContentAreaUiMapper factory, which places this class in the middle of the content-area mapper
 * chain.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.BannerUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ChipsGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.CompilationsGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaElementUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.PromotionGroupUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.VideoGroupUiMapper;
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaDataMapper;
import com.ixdezo.android_avocado.util.ContentAreaBannerMapperProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No mapper is stored. Each get() call resolves all nine providers and builds a new element mapper
 * through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiMapperModule_ProvidesContentAreaElementUiMapperFactory implements Factory<ContentAreaElementUiMapper> {
  private final UiMapperModule module;

  private final Provider<ContentGroupUiMapper> contentGroupMapperProvider;

  private final Provider<VideoGroupUiMapper> videoGroupMapperProvider;

  private final Provider<CompilationsGroupUiMapper> compilationsGroupMapperProvider;

  private final Provider<PromotionGroupUiMapper> promotionGroupMapperProvider;

  private final Provider<ContentAreaDataMapper> contentAreaDataMapperProvider;

  private final Provider<BannerUiMapper> bannerMapperProvider;

  private final Provider<ChipsGroupUiMapper> chipsGroupMapperProvider;

  // Provider wrapping a ProfileStyleProvider object, named after the wrapped type rather than
  // after its role as a provider.
  private final Provider<ProfileStyleProvider> profileStyleProvider;

  // Likewise a Provider of a ContentAreaBannerMapperProvider, so calling get() on it yields that
  // object, which is then passed on as is.
  private final Provider<ContentAreaBannerMapperProvider> contentAreaBannerMapperProvider;

  // Every argument is stored without a null check, so a null provider fails only when get() calls
  // it.
  public UiMapperModule_ProvidesContentAreaElementUiMapperFactory(UiMapperModule module,
      Provider<ContentGroupUiMapper> contentGroupMapperProvider,
      Provider<VideoGroupUiMapper> videoGroupMapperProvider,
      Provider<CompilationsGroupUiMapper> compilationsGroupMapperProvider,
      Provider<PromotionGroupUiMapper> promotionGroupMapperProvider,
      Provider<ContentAreaDataMapper> contentAreaDataMapperProvider,
      Provider<BannerUiMapper> bannerMapperProvider,
      Provider<ChipsGroupUiMapper> chipsGroupMapperProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<ContentAreaBannerMapperProvider> contentAreaBannerMapperProvider) {
    this.module = module;
    this.contentGroupMapperProvider = contentGroupMapperProvider;
    this.videoGroupMapperProvider = videoGroupMapperProvider;
    this.compilationsGroupMapperProvider = compilationsGroupMapperProvider;
    this.promotionGroupMapperProvider = promotionGroupMapperProvider;
    this.contentAreaDataMapperProvider = contentAreaDataMapperProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.chipsGroupMapperProvider = chipsGroupMapperProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.contentAreaBannerMapperProvider = contentAreaBannerMapperProvider;
  }

  @Override
  public ContentAreaElementUiMapper get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, from
    // ContentGroupUiMapper to ContentAreaBannerMapperProvider. If one throws, none after it is
    // asked and the module is not called.
    return provideContentAreaElementUiMapper(module, contentGroupMapperProvider.get(), videoGroupMapperProvider.get(), compilationsGroupMapperProvider.get(), promotionGroupMapperProvider.get(), contentAreaDataMapperProvider.get(), bannerMapperProvider.get(), chipsGroupMapperProvider.get(), profileStyleProvider.get(), contentAreaBannerMapperProvider.get());
  }

  // Static form for callers that already have all nine objects. Its parameters follow the same
  // order as the module method's.
  public static ContentAreaElementUiMapper provideContentAreaElementUiMapper(UiMapperModule instance,
      ContentGroupUiMapper contentGroupMapper, VideoGroupUiMapper videoGroupMapper,
      CompilationsGroupUiMapper compilationsGroupMapper,
      PromotionGroupUiMapper promotionGroupMapper, ContentAreaDataMapper contentAreaDataMapper,
      BannerUiMapper bannerMapper, ChipsGroupUiMapper chipsGroupMapper,
      ProfileStyleProvider profileStyleProvider,
      ContentAreaBannerMapperProvider contentAreaBannerMapperProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so every
    // caller of get() receives a non-null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaElementUiMapper(contentGroupMapper, videoGroupMapper, compilationsGroupMapper, promotionGroupMapper, contentAreaDataMapper, bannerMapper, chipsGroupMapper, profileStyleProvider, contentAreaBannerMapperProvider));
  }
}
