/*
 * Creates a PeltaVioViewModel from twenty-four collaborators in one static call, with the saved
 * state handle first and the user manager last. The class is abstract and declares no instance
 * members, so callers use the static method without an instance. It holds no state and keeps no
 * reference to what it creates, so each call returns a new view model.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import dagger.internal.Factory;
import app.content.mapping.ContentAreaMapper2;
import app.content.mapping.ContentAreaMapper3;
import app.download.motivation.MotivateToDownloadPopupHelper;
import app.paging.MixedContentPagingFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import shorts.ShortsOnboardingManager;
import config.ConfigProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import external.LiveExternalHandler;
import app.user.profile.UserManager;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaGroupsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

/**
 * Static factory that adds no logic beyond forwarding its arguments to the PeltaVioViewModel
 * constructor.
 */
public abstract class PeltaVioViewModelFactory implements Factory {
  /**
   * Each parameter has its own type, so a caller that swaps two arguments gets a compile error
   * instead of a wrongly wired view model, except when passing null. The mapper names do not
   * follow their types: ContentAreaMapper3 is taken as contentAreaMapper and ContentAreaMapper2 as
   * mixedContentMapper, and the constructor receives them in that order.
   */
  public static PeltaVioViewModel createPeltaVioViewModel(SavedStateHandle savedStateHandle,
      ContentAreaGroupsUseCase contentAreaGroupsUseCase,
      ContentAreaMapper3 contentAreaMapper,
      PeltaVioSharedDataProvider peltaVioSharedDataProvider,
      ShortsOnboardingManager shortsOnboardingController,
      ConfigProvider configProvider, AuthRepository authRepository,
      LiveExternalHandler liveExternalHandler, AnalyticsManager analyticsManager,
      ContentAreaMapper2 mixedContentMapper,
      ContentGroupAssetsUseCase contentGroupAssetsUseCase,
      AssetContentAreaUseCase assetUseCase,
      ContentAreaDataSourceProvider contentAreaDataSourceProvider,
      AssetsPagingUseCase assetsPagingUseCase,
      PurchaseResolver purchaseResolver,
      MotivateToDownloadPopupHelper motivateToDownloadPopupHelper,
      MixedContentPagingFactory.Creator mixedContentPagingFactoryCreator, AppCacheManager appCacheManager,
      PromoBannersManager promoBannersManager, RateManager rateManager,
      PromoBannerPurchaseHandler promoBannerPurchaseHandler, BaseViewModelArgs baseViewModelArgs,
      AdBannerProvider adBannerProvider, UserManager userManager) {
    // The argument order must match the PeltaVioViewModel constructor exactly. Nothing is
    // checked or defaulted here, so null arguments pass straight through to the view model.
    return new PeltaVioViewModel(savedStateHandle, contentAreaGroupsUseCase,
        contentAreaMapper, peltaVioSharedDataProvider, shortsOnboardingController, configProvider,
        authRepository, liveExternalHandler,analyticsManager, mixedContentMapper, contentGroupAssetsUseCase,
        assetUseCase, contentAreaDataSourceProvider, assetsPagingUseCase, purchaseResolver,
        motivateToDownloadPopupHelper, mixedContentPagingFactoryCreator, appCacheManager,
        promoBannersManager, rateManager,promoBannerPurchaseHandler, baseViewModelArgs, adBannerProvider,
        userManager);
  }
}
