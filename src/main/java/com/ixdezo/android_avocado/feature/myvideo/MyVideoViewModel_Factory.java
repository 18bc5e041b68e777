/*
 * Builds MyVideoViewModel instances for Hilt from twenty-four providers held by the factory. get()
 * resolves twenty-two of them and passes the values to the static newInstance, which calls the
 * view model constructor. It then resolves the remaining two and sets them on the new instance
 * through BaseContentViewModel_MembersInjector. No provider is called when the factory is built,
 * and every get() call asks each provider again. newInstance on its own yields an instance whose
 * two base-class members are still unset.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import app.content.mapping.ContentAreaMapper2;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.MyVideoUseCase;
import app.user.profile.UserManager;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import pagingconfig.ConfigProvider;
import shorts.ShortsOnboardingManager;
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;
import app.paging.MixedContentPagingFactory.Creator;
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVideoViewModel_Factory implements Factory<MyVideoViewModel> {
  /**
   * Twenty-two of these providers feed the constructor. Their field order follows the factory
   * constructor, not the view model constructor, so get() reorders them when it calls newInstance.
   */
  private Provider<MyVideoUseCase> myVideoUseCaseProvider;

  /**
   * Supplies BaseViewModelArgs, which get() passes as the constructor's next-to-last argument,
   * named baseViewModelArgsHolder.
   */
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

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider;

  /**
   * Creator is the nested type MixedContentPagingFactory.Creator, passed to the constructor as
   * assetPagingFactory.
   */
  private Provider<Creator> assetPagingFactoryProvider;

  private Provider<AppCacheManager> appCacheManagerProvider;

  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<MyVideoExternalActionsHandler> externalActionHandlerProvider;

  private Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider;

  private Provider<ConfigProvider> pagingConfigProviderProvider;

  private Provider<UserProfileTypeConfigurationManager> profileManagerProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<PromoBannerPurchaseHandler> orderHelperProvider;

  /**
   * UserManager reaches the view model as its profileRepository parameter, and
   * PromoBannerPurchaseHandler as orderHelper. When editing, match arguments by type, not by name.
   */
  private Provider<UserManager> profileRepositoryProvider;

  /**
   * These two are never passed to the constructor. get() uses them only for member injection after
   * the instance exists, so the constructor cannot rely on them.
   */
  private Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  /**
   * Only stores the providers. None is called here, so any failure in building a dependency shows
   * up on the first get().
   */
  public MyVideoViewModel_Factory(Provider<MyVideoUseCase> myVideoUseCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider, Provider<AuthRepository> authRepositoryProvider, Provider<LiveExternalHandler> liveExternalHandlerProvider, Provider<ContentGroupAssetsUseCase> assetsUseCaseProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<AssetContentAreaUseCase> assetMetaDataUseCaseProvider, Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ContentAreaMapper2> contentAreaUiMapperProvider, Provider<PurchaseResolver> purchaseResolverProvider, Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider, Provider<Creator> assetPagingFactoryProvider, Provider<AppCacheManager> appCacheManagerProvider, Provider<PromoBannersManager> promoBannersManagerProvider, Provider<MyVideoExternalActionsHandler> externalActionHandlerProvider, Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider, Provider<ConfigProvider> pagingConfigProviderProvider, Provider<UserProfileTypeConfigurationManager> profileManagerProvider, Provider<RateManager> rateManagerProvider, Provider<PromoBannerPurchaseHandler> orderHelperProvider, Provider<UserManager> profileRepositoryProvider, Provider<CompilationsUseCase> compilationsUseCaseProvider, Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    this.myVideoUseCaseProvider = myVideoUseCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.assetsUseCaseProvider = assetsUseCaseProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.assetMetaDataUseCaseProvider = assetMetaDataUseCaseProvider;
    this.contentGroupSourceFactoryUseCaseProvider = contentGroupSourceFactoryUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contentAreaUiMapperProvider = contentAreaUiMapperProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.motivateToDownloadPopupHelperProvider = motivateToDownloadPopupHelperProvider;
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
    this.appCacheManagerProvider = appCacheManagerProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.shortsOnboardingManagerProvider = shortsOnboardingManagerProvider;
    this.pagingConfigProviderProvider = pagingConfigProviderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.rateManagerProvider = rateManagerProvider;
    this.orderHelperProvider = orderHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.compilationsUseCaseProvider = compilationsUseCaseProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
  }

  /**
   * Each call yields a new MyVideoViewModel. Whether its dependencies are shared between calls
   * depends on how each bound provider is scoped, not on this factory.
   */
  @Override
  public MyVideoViewModel get() {
    // Java evaluates arguments left to right, so the providers run in the view model constructor's
    // parameter order, from myVideoUseCase to profileRepository. If any of them throws, no view
    // model is created.
    MyVideoViewModel instance = newInstance(myVideoUseCaseProvider.get(), externalActionHandlerProvider.get(), shortsOnboardingManagerProvider.get(), pagingConfigProviderProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), assetsUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), purchaseResolverProvider.get(), profileManagerProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), promoBannersManagerProvider.get(), rateManagerProvider.get(), orderHelperProvider.get(), baseViewModelArgsHolderProvider.get(), profileRepositoryProvider.get());
    // Member injection happens after the constructor returns, so code that runs in the constructor
    // sees both injected members unset. If a provider throws here, the partly injected instance is
    // dropped along with the exception.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    // The keep-active-session provider is asked only after the compilations use case is already
    // set on the instance.
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    // The instance is returned only after both member injections have succeeded.
    return instance;
  }

  /**
   * Static, so it can be called with hand-built arguments and no providers. The parameter list
   * must match the MyVideoViewModel constructor one to one, which puts externalActionHandler
   * second and baseViewModelArgsHolder next to last, although the factory stores them in other
   * positions. Callers of this method must set the two base-class members themselves, because only
   * get() injects them.
   */
  public static MyVideoViewModel newInstance(MyVideoUseCase myVideoUseCase, MyVideoExternalActionsHandler externalActionHandler, ShortsOnboardingManager shortsOnboardingManager, ConfigProvider pagingConfigProvider, AuthRepository authRepository, LiveExternalHandler liveExternalHandler, ContentGroupAssetsUseCase assetsUseCase, AssetsPagingUseCase assetsPagingUseCase, AssetContentAreaUseCase assetMetaDataUseCase, ContentAreaDataSourceProvider contentGroupSourceFactoryUseCase, AnalyticsManager analyticsManager, ContentAreaMapper2 contentAreaUiMapper, PurchaseResolver purchaseResolver, UserProfileTypeConfigurationManager profileManager, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, Creator assetPagingFactory, AppCacheManager appCacheManager, PromoBannersManager promoBannersManager, RateManager rateManager, PromoBannerPurchaseHandler orderHelper, BaseViewModelArgs baseViewModelArgsHolder, UserManager profileRepository) {
    // Arguments are forwarded unchanged in parameter order. Null values pass through, because
    // nothing is checked here.
    return new MyVideoViewModel(myVideoUseCase, externalActionHandler, shortsOnboardingManager, pagingConfigProvider, authRepository, liveExternalHandler, assetsUseCase, assetsPagingUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, analyticsManager, contentAreaUiMapper, purchaseResolver, profileManager, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, promoBannersManager, rateManager, orderHelper, baseViewModelArgsHolder, profileRepository);
  }
}
