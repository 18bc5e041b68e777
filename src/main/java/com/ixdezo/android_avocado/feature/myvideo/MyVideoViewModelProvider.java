/*
 * Builds MyVideoViewModel instances through one static method that takes every collaborator the
 * view model's constructor needs. The class implements Dagger's Factory interface but is abstract,
 * so its only shown entry point is the static createViewModel.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.internal.Factory;

import app.content.mapping.ContentAreaMapper2;
import app.download.motivation.MotivateToDownloadPopupHelper;
import app.paging.MixedContentPagingFactory;
import app.profile2.StyleProfileController;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import app.user.profile.UserManager;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

import config.ConfigProvider;
import myvideohandler.MyVideoExternalHandler;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import livehandler.LiveExternalHandler;
import shorts.ShortsOnboardingManager;

public abstract class MyVideoViewModelProvider implements Factory {
  /**
   * Takes twenty-two collaborators: use cases for content areas and paging, plus mapping,
   * analytics, purchase, promo banner, rating, caching and user managers, and the
   * BaseViewModelArgs.
   */
  public static MyVideoViewModel createViewModel(ContentAreaUseCase contentAreaUseCase,
      MyVideoExternalHandler externalHandler, ShortsOnboardingManager shortsOnboardingManager,
      ConfigProvider configProvider, AuthRepository authRepository,
      LiveExternalHandler liveExternalHandler, ContentGroupAssetsUseCase contentGroupAssetsUseCase,
      AssetsPagingUseCase assetsPagingUseCase, AssetContentAreaUseCase assetContentAreaUseCase,
      ContentAreaDataSourceProvider contentAreaDataSourceProvider, AnalyticsManager analyticsManager,
      ContentAreaMapper2 mapper, PurchaseResolver purchaseResolver,
      StyleProfileController styleProfileController,
      MotivateToDownloadPopupHelper motivateToDownloadPopupHelper,
      MixedContentPagingFactory.Creator mixedContentPagingFactoryCreator,
      AppCacheManager appCacheManager, PromoBannersManager promoBannersManager,
      RateManager rateManager, PromoBannerPurchaseHandler promoBannerPurchaseHandler,
      BaseViewModelArgs args, UserManager userManager) {
    // Passes all twenty-two arguments positionally and unchanged to the MyVideoViewModel
    // constructor with no checks, so a null argument reaches the constructor as is. Every call
    // returns a new instance and nothing is cached, which leaves any scoping to the caller. A
    // change to the constructor's parameter list has to be mirrored here in the same order.
    return new MyVideoViewModel(contentAreaUseCase, externalHandler, shortsOnboardingManager, configProvider, authRepository, liveExternalHandler, contentGroupAssetsUseCase, assetsPagingUseCase, assetContentAreaUseCase, contentAreaDataSourceProvider, analyticsManager, mapper, purchaseResolver, styleProfileController, motivateToDownloadPopupHelper, mixedContentPagingFactoryCreator, appCacheManager, promoBannersManager, rateManager, promoBannerPurchaseHandler, args, userManager);
  }
}
