/*
 * Creates HomeViewModel instances through one static method that takes thirty-three collaborators.
 * It hands each one to the HomeViewModel constructor unchanged and in the same order. Nothing is
 * checked, defaulted or cached here, so each call yields a fresh view model, and any null argument
 * reaches the constructor as it is.
 */
package com.ixdezo.android_avocado.feature.home;

import dagger.internal.Factory;
import Em.GiveawayMapper;

import Se.AreaElementMapper;
import Se.ContentAreaMapper2;
import Se.MobileInfoBannerMapper;


import Xe.ContentAreasPositionResolver;
import Xe.GetHomeAreaUseCase;

import Eh.PurchaseResolver;
import Jm.GiveawayMapping;
import Kk.ConfigProvider;
import Zh.ObserveCurrentVotingUseCase;
import app.paging.MixedContentPagingFactory;
import app.download.motivation.MotivateToDownloadPopupHelper;
import lc.AuthRepository;
import app.profile2.StyleProfileController;
import sm.GiveawayUiStateStorage;
import app.user.profile.UserManager;
import wf.LiveExternalHandler;
import xo.ShortsOnboardingManager;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

import tv.oneplusone.giveaways.domain.usecase.GetGiveawayBannerStateUseCase;
import tv.oneplusone.giveaways.domain.usecase.GetLatestActiveNotParticipatedGiveawayUseCase;
import tv.oneplusone.giveaways.domain.usecase.GetLatestUnseenGiveawayUseCase;
import tv.oneplusone.giveaways.domain.usecase.GiveawaysPopUpEnabledUseCase;

/**
 * The class is abstract and has only a static member, so callers use createHomeViewModel directly
 * instead of an instance.
 */
public abstract class HomeViewModelFactory implements d_2 {
    /**
     * Some parameter names do not match their types. mixedContentPagingFactory is a
     * MixedContentPagingFactory.Creator, contentAreaMapper is a ContentAreaMapper2 and
     * infoBannerMapper is a MobileInfoBannerMapper, so callers must pass those types. Each
     * argument is used exactly once, and this method keeps no field, so it holds no reference to
     * any collaborator after it returns.
     */
    public static HomeViewModel createHomeViewModel(GetHomeAreaUseCase getHomeAreaUseCase, StyleProfileController styleProfileController, ContentAreasPositionResolver contentAreasPositionResolver, ShortsOnboardingManager shortsOnboardingManager, InfoBannerManager infoBannerManager, MobileInfoBannerMapper infoBannerMapper, ConfigProvider configProvider, GiveawayUiStateStorage giveawayUiStateStorage, GetLatestUnseenGiveawayUseCase getLatestUnseenGiveawayUseCase, GetLatestActiveNotParticipatedGiveawayUseCase getLatestActiveNotParticipatedGiveawayUseCase, GiveawaysPopUpEnabledUseCase giveawaysPopUpEnabledUseCase, GetGiveawayBannerStateUseCase getGiveawayBannerStateUseCase, GiveawayMapper giveawayMapper, GiveawayMapping giveawayMapping, AreaElementMapper areaElementMapper, AuthRepository authRepository, LiveExternalHandler liveExternalHandler, ContentGroupAssetsUseCase contentGroupAssetsUseCase, AssetsPagingUseCase assetsPagingUseCase, AssetContentAreaUseCase assetContentAreaUseCase, ContentAreaDataSourceProvider contentAreaDataSourceProvider, AnalyticsManager analyticsManager, ContentAreaMapper2 contentAreaMapper, PurchaseResolver purchaseResolver, ObserveCurrentVotingUseCase observeCurrentVotingUseCase, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, MixedContentPagingFactory.Creator mixedContentPagingFactory, AppCacheManager appCacheManager, PromoBannersManager promoBannersManager, RateManager rateManager, PromoBannerPurchaseHandler promoBannerPurchaseHandler, BaseViewModelArgs viewModelArgs, UserManager userManager) {
        // The argument list mirrors the parameter list one for one. Adding or removing a
        // HomeViewModel dependency means editing both the signature and this call and keeping
        // their order aligned with the constructor's positional parameters.
        return new HomeViewModel(getHomeAreaUseCase, styleProfileController, contentAreasPositionResolver, shortsOnboardingManager, infoBannerManager, infoBannerMapper, configProvider, giveawayUiStateStorage, getLatestUnseenGiveawayUseCase, getLatestActiveNotParticipatedGiveawayUseCase, giveawaysPopUpEnabledUseCase, getGiveawayBannerStateUseCase, giveawayMapper, giveawayMapping, areaElementMapper, authRepository, liveExternalHandler, contentGroupAssetsUseCase, assetsPagingUseCase, assetContentAreaUseCase, contentAreaDataSourceProvider, analyticsManager, contentAreaMapper, purchaseResolver, observeCurrentVotingUseCase, motivateToDownloadPopupHelper, mixedContentPagingFactory, appCacheManager, promoBannersManager, rateManager, promoBannerPurchaseHandler, viewModelArgs, userManager);
    }
}
