/*
 * Creates HomeViewModel instances for Dagger. get() pulls one value from each dependency provider
 * and hands 24 of them to the static newInstance, which calls the HomeViewModel constructor. It
 * then sets two more through the base content view model's members injector. newInstance can also
 * be called directly with ready-made objects, and then those two are not set. Field order, get()
 * argument order and constructor order all differ; only newInstance's parameter order decides
 * which value lands in which constructor slot.
 */
package com.ixdezo.android_avocado.feature.home;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import app.content.mapping.ContentAreaMapper2;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.HomeAreaUseCase;
import app.paging.MixedContentPagingFactory.Creator;
import app.user.profile.UserManager;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import pagingconfig.ConfigProvider;
import app.content.mapping.MobileInfoBannerMapper;
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager;
import shorts.ShortsOnboardingManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds a HomeViewModel from 26 providers. The first 24 feed the constructor;
 * compilationsUseCaseProvider and keepActiveSessionUseCaseProvider are injected into members
 * afterwards. Each provider field matches one dependency by name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * One provider per HomeViewModel dependency; none of them is read until get() runs.
   */
  private Provider<HomeAreaUseCase> homeAreaUseCaseProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<ContentGroupAssetsUseCase> assetsUseCaseProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<AssetContentAreaUseCase> assetMetaDataUseCaseProvider;

  private Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ContentAreaMapper2> contentAreaUiMapperProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider;

  private Provider<Creator> assetPagingFactoryProvider;

  private Provider<AppCacheManager> appCacheManagerProvider;

  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<UserProfileTypeConfigurationManager> profileConfigurationManagerProvider;

  private Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider;

  private Provider<InfoBannerManager> infoBannerManagerProvider;

  private Provider<MobileInfoBannerMapper> infoBannerMapperProvider;

  private Provider<ConfigProvider> pagingConfigProviderProvider;

  private Provider<RateManager> rateManagerProvider;

  /**
   * Several field names do not match their types: orderHelperProvider yields a
   * PromoBannerPurchaseHandler, profileRepositoryProvider a UserManager and
   * contentAreaUiMapperProvider a ContentAreaMapper2, so match by type when rewiring.
   */
  private Provider<PromoBannerPurchaseHandler> orderHelperProvider;

  private Provider<UserManager> profileRepositoryProvider;

  private Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  @Override
  public HomeViewModel get() {
    // Each get() call asks every provider for a value exactly once, so whether HomeViewModel
    // receives shared or fresh objects depends on how each binding is scoped. Arguments follow
    // newInstance's parameter order, not field order: profileConfigurationManagerProvider is
    // declared seventeenth but passed second, and baseViewModelArgsHolderProvider is declared
    // second but passed twenty-third.
    HomeViewModel instance = newInstance(homeAreaUseCaseProvider.get(), profileConfigurationManagerProvider.get(), shortsOnboardingManagerProvider.get(), infoBannerManagerProvider.get(), infoBannerMapperProvider.get(), pagingConfigProviderProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), assetsUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), purchaseResolverProvider.get(), observeCurrentVotingUseCaseProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), promoBannersManagerProvider.get(), rateManagerProvider.get(), orderHelperProvider.get(), baseViewModelArgsHolderProvider.get(), profileRepositoryProvider.get());
    // Member injection runs only after the constructor has returned, so the compilations and
    // keep-active-session use cases are not yet supplied while HomeViewModel's constructor runs.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    // These are the same two steps, in the same order, as
    // HomeViewModel_MembersInjector.injectMembers, and both delegate to the BaseContentViewModel
    // injector, so keep the two places in step.
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    return instance;
  }

  /**
   * Static, so a caller that already holds the 24 objects can build a HomeViewModel without
   * providers; it does no member injection, so the two base-class dependencies set in get() stay
   * unsupplied.
   */
  public static HomeViewModel newInstance(HomeAreaUseCase homeAreaUseCase, UserProfileTypeConfigurationManager profileConfigurationManager, ShortsOnboardingManager shortsOnboardingManager, InfoBannerManager infoBannerManager, MobileInfoBannerMapper infoBannerMapper, ConfigProvider pagingConfigProvider, AuthRepository authRepository, LiveExternalHandler liveExternalHandler, ContentGroupAssetsUseCase assetsUseCase, AssetsPagingUseCase assetsPagingUseCase, AssetContentAreaUseCase assetMetaDataUseCase, ContentAreaDataSourceProvider contentGroupSourceFactoryUseCase, AnalyticsManager analyticsManager, ContentAreaMapper2 contentAreaUiMapper, PurchaseResolver purchaseResolver, ObserveCurrentVotingUseCase observeCurrentVotingUseCase, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, Creator assetPagingFactory, AppCacheManager appCacheManager, PromoBannersManager promoBannersManager, RateManager rateManager, PromoBannerPurchaseHandler orderHelper, BaseViewModelArgs baseViewModelArgsHolder, UserManager profileRepository) {
    // Passes all 24 arguments straight through in the order they are declared.
    return new HomeViewModel(homeAreaUseCase, profileConfigurationManager, shortsOnboardingManager, infoBannerManager, infoBannerMapper, pagingConfigProvider, authRepository, liveExternalHandler, assetsUseCase, assetsPagingUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, analyticsManager, contentAreaUiMapper, purchaseResolver, observeCurrentVotingUseCase, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, promoBannersManager, rateManager, orderHelper, baseViewModelArgsHolder, profileRepository);
  }
}
