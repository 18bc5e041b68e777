/*
 * Builds ContentAreaViewModel instances through one static method that takes each dependency the
 * view model's constructor receives and passes it straight through. The class is abstract and has
 * no instance members, so callers use create without an instance. Nothing is cached or checked:
 * each call constructs a new view model, and any null argument is handed on unchanged.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import app.content.mapping.ContentAreaMapper2;
import app.content.mapping.MobileInfoBannerMapper;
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
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager;
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionChecker;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;

import filter.ContentAreaFilterLoader;

import com.ixdezo.android.domain.repository.auth.AuthRepository;

import voting.presenter.ObserveCurrentVotingUseCase;

import live.LiveExternalHandler;

import shorts.ShortsOnboardingManager;

import config.ConfigProvider;


public abstract class ContentAreaViewModelFactory implements d_2 {

    /**
     * Takes 28 arguments and passes them, in the same order, to the ContentAreaViewModel
     * constructor, so any change to that constructor's parameter list must be mirrored here.
     * savedStateHandle is forwarded as the same object the caller supplies, so whatever the view
     * model reads from it comes from the caller's handle.
     */
    public static ContentAreaViewModel create(final ContentAreaFilterLoader contentAreaFilterLoader, final PinProtectionChecker pinProtectionChecker, final ContentAreaUseCase contentAreaUseCase, final ShortsOnboardingManager shortsOnboardingManager, final InfoBannerManager infoBannerManager, final MobileInfoBannerMapper mobileInfoBannerMapper, final SavedStateHandle savedStateHandle, final AuthRepository authRepository, final LiveExternalHandler liveExternalHandler, final AnalyticsManager analyticsManager, final ContentAreaMapper2 contentAreaMapper2, final ContentGroupAssetsUseCase contentGroupAssetsUseCase, final AssetContentAreaUseCase assetContentAreaUseCase, final ContentAreaDataSourceProvider contentAreaDataSourceProvider, final AssetsPagingUseCase assetsPagingUseCase, final ObserveCurrentVotingUseCase observeCurrentVotingUseCase, final StyleProfileController styleProfileController, final PurchaseResolver purchaseResolver, final OneSignalTriggerManager oneSignalTriggerManager, final MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, final MixedContentPagingFactory.Creator creator, final AppCacheManager appCacheManager, final PromoBannersManager promoBannersManager, final RateManager rateManager, final PromoBannerPurchaseHandler promoBannerPurchaseHandler, final BaseViewModelArgs baseViewModelArgs, final UserManager userManager, final ConfigProvider configProvider) {
        // A new view model is returned on every call; this method keeps no reference to it or to
        // any argument.
        return new ContentAreaViewModel(contentAreaFilterLoader, pinProtectionChecker, contentAreaUseCase, shortsOnboardingManager, infoBannerManager, mobileInfoBannerMapper, savedStateHandle, authRepository, liveExternalHandler, analyticsManager, contentAreaMapper2, contentGroupAssetsUseCase, assetContentAreaUseCase, contentAreaDataSourceProvider, assetsPagingUseCase, observeCurrentVotingUseCase, styleProfileController, purchaseResolver, oneSignalTriggerManager, motivateToDownloadPopupHelper, creator, appCacheManager, promoBannersManager, rateManager, promoBannerPurchaseHandler, baseViewModelArgs, userManager, configProvider);
    }
}
