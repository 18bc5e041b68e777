/*
 * Builds PaymentPackageDetailsViewModel for dependency injection out of 28 providers. The
 * constructor, or create() which forwards to it, only stores the providers in one fixed field
 * order. get() resolves 26 of them and hands the values to newInstance in the view model's own
 * parameter order, which differs from field order. Only then does it resolve the last two and pass
 * them to BaseContentViewModel_MembersInjector. Construction therefore always comes before those
 * two member injections, and since no resolved value is stored, every get() call builds a new view
 * model.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ProductDetailsAreaUseCase;
import app.content.mapping.ContentAreaMapper2;
import app.paging.MixedContentPagingFactory;
import app.user.profile.UserManager;
import pagingconfig.ConfigProvider;
import shorts.ShortsOnboardingManager;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Implements Factory so the injection graph can ask for a PaymentPackageDetailsViewModel through
 * get(); an instance holds only providers and never a view model, so one factory can serve any
 * number of requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPackageDetailsViewModel_Factory implements Factory<PaymentPackageDetailsViewModel> {
  /**
   * Providers for the 26 constructor arguments; the constructor below takes every field in field
   * order. The last two fields feed member injection instead.
   */
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  /**
   * Second field and also the second argument of newInstance; this field, orderRepositoryProvider
   * and pagingConfigProvider are the only ones whose newInstance position equals their field
   * position, so the arguments in get() have to be matched by name, not by counting.
   */
  private Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  /**
   * Third field and third argument; the velvetecPaymentProvider value is inserted right after it
   * in newInstance.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Field 4 but argument 5 of newInstance, because the velvetec value takes position 4; every
   * field from here through promoBannersManagerProvider lands one position later in the same way,
   * for example promoBannersManagerProvider, field 19, is argument 20.
   */
  private Provider<BalanceUseCase> balanceUseCaseProvider;

  private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  /**
   * Supplies the SavedStateHandle passed as argument 7; it is resolved like every other
   * dependency, once per get().
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  /**
   * Its ContentGroupAssetsUseCase value is argument 10 of newInstance, under the assetsUseCase
   * parameter.
   */
  private Provider<ContentGroupAssetsUseCase> assetsUseCaseProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  /**
   * Resolves an AssetContentAreaUseCase, passed as argument 12 under the assetMetaDataUseCase
   * parameter.
   */
  private Provider<AssetContentAreaUseCase> assetMetaDataUseCaseProvider;

  /**
   * Resolves a ContentAreaDataSourceProvider, passed as argument 13 under the
   * contentGroupSourceFactoryUseCase parameter.
   */
  private Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ContentAreaMapper2> contentAreaUiMapperProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider;

  /**
   * Provides the nested MixedContentPagingFactory.Creator, not a MixedContentPagingFactory, so the
   * view model receives a Creator as argument 18.
   */
  private Provider<MixedContentPagingFactory.Creator> assetPagingFactoryProvider;

  private Provider<AppCacheManager> appCacheManagerProvider;

  private Provider<PromoBannersManager> promoBannersManagerProvider;

  /**
   * Field 20 but the first argument of newInstance; since Java evaluates arguments left to right,
   * its get() is the first provider call made by each get() of this factory.
   */
  private Provider<ProductDetailsAreaUseCase> productAreaUseCaseProvider;

  /**
   * Field 21 but argument 4 of newInstance, between the order repository and the balance use case;
   * it supplies a VelvetecHelper under the velvetecPayment parameter.
   */
  private Provider<VelvetecHelper> velvetecPaymentProvider;

  /**
   * Fields from here through userManagerProvider land one position earlier in newInstance, for
   * example this one, field 22, is argument 21, since productAreaUseCaseProvider and
   * velvetecPaymentProvider moved forward and baseViewModelArgsHolderProvider, field 1, moved back
   * to argument 25.
   */
  private Provider<RateManager> rateManagerProvider;

  /**
   * Resolves a PromoBannerPurchaseHandler, passed as argument 22 under the orderHelper parameter.
   */
  private Provider<PromoBannerPurchaseHandler> orderHelperProvider;

  private Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider;

  private Provider<UserManager> userManagerProvider;

  /**
   * Field 26 and argument 26, the last constructor value; the ConfigProvider it resolves keeps the
   * pagingConfigProvider name in newInstance.
   */
  private Provider<ConfigProvider> pagingConfigProvider;

  /**
   * Not a constructor dependency: get() resolves it only after newInstance returns and passes the
   * result to BaseContentViewModel_MembersInjector.injectCompilationsUseCase.
   */
  private Provider<CompilationsUseCase> compilationsUseCaseProvider;

  /**
   * Resolved after compilationsUseCaseProvider, making it the last provider call in get(); its
   * value goes to injectKeepActiveSessionUseCase.
   */
  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  /**
   * Takes all 28 providers in field order and only stores them; no provider is called here, so
   * building the factory creates none of the dependencies.
   */
  public PaymentPackageDetailsViewModel_Factory(Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider, Provider<ContentAreaRepository> contentAreaRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<BalanceUseCase> balanceUseCaseProvider, Provider<PromoOrderIdProvider> promoOrderIdProviderProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AuthRepository> authRepositoryProvider, Provider<LiveExternalHandler> liveExternalHandlerProvider, Provider<ContentGroupAssetsUseCase> assetsUseCaseProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<AssetContentAreaUseCase> assetMetaDataUseCaseProvider, Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ContentAreaMapper2> contentAreaUiMapperProvider, Provider<PurchaseResolver> purchaseResolverProvider, Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider, Provider<MixedContentPagingFactory.Creator> assetPagingFactoryProvider, Provider<AppCacheManager> appCacheManagerProvider, Provider<PromoBannersManager> promoBannersManagerProvider, Provider<ProductDetailsAreaUseCase> productAreaUseCaseProvider, Provider<VelvetecHelper> velvetecPaymentProvider, Provider<RateManager> rateManagerProvider, Provider<PromoBannerPurchaseHandler> orderHelperProvider, Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider, Provider<UserManager> userManagerProvider, Provider<ConfigProvider> pagingConfigProvider, Provider<CompilationsUseCase> compilationsUseCaseProvider, Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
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
    this.productAreaUseCaseProvider = productAreaUseCaseProvider;
    this.velvetecPaymentProvider = velvetecPaymentProvider;
    this.rateManagerProvider = rateManagerProvider;
    this.orderHelperProvider = orderHelperProvider;
    this.shortsOnboardingManagerProvider = shortsOnboardingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.pagingConfigProvider = pagingConfigProvider;
    this.compilationsUseCaseProvider = compilationsUseCaseProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
  }

  /**
   * Static entry point that forwards its providers unchanged to the constructor, in the same field
   * order rather than newInstance's order.
   */
  public static PaymentPackageDetailsViewModel_Factory create(Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider, Provider<ContentAreaRepository> contentAreaRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<BalanceUseCase> balanceUseCaseProvider, Provider<PromoOrderIdProvider> promoOrderIdProviderProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AuthRepository> authRepositoryProvider, Provider<LiveExternalHandler> liveExternalHandlerProvider, Provider<ContentGroupAssetsUseCase> assetsUseCaseProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<AssetContentAreaUseCase> assetMetaDataUseCaseProvider, Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ContentAreaMapper2> contentAreaUiMapperProvider, Provider<PurchaseResolver> purchaseResolverProvider, Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider, Provider<MixedContentPagingFactory.Creator> assetPagingFactoryProvider, Provider<AppCacheManager> appCacheManagerProvider, Provider<PromoBannersManager> promoBannersManagerProvider, Provider<ProductDetailsAreaUseCase> productAreaUseCaseProvider, Provider<VelvetecHelper> velvetecPaymentProvider, Provider<RateManager> rateManagerProvider, Provider<PromoBannerPurchaseHandler> orderHelperProvider, Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider, Provider<UserManager> userManagerProvider, Provider<ConfigProvider> pagingConfigProvider, Provider<CompilationsUseCase> compilationsUseCaseProvider, Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    return new PaymentPackageDetailsViewModel_Factory(baseViewModelArgsHolderProvider, contentAreaRepositoryProvider, orderRepositoryProvider, balanceUseCaseProvider, promoOrderIdProviderProvider, savedStateHandleProvider, authRepositoryProvider, liveExternalHandlerProvider, assetsUseCaseProvider, assetsPagingUseCaseProvider, assetMetaDataUseCaseProvider, contentGroupSourceFactoryUseCaseProvider, analyticsManagerProvider, contentAreaUiMapperProvider, purchaseResolverProvider, motivateToDownloadPopupHelperProvider, assetPagingFactoryProvider, appCacheManagerProvider, promoBannersManagerProvider, productAreaUseCaseProvider, velvetecPaymentProvider, rateManagerProvider, orderHelperProvider, shortsOnboardingManagerProvider, userManagerProvider, pagingConfigProvider, compilationsUseCaseProvider, keepActiveSessionUseCaseProvider);
  }

  @Override
  public PaymentPackageDetailsViewModel get() {
    // Each of these 26 providers is queried once per call, in newInstance's parameter order, and
    // the result is a new view model built by its constructor alone.
    PaymentPackageDetailsViewModel instance = newInstance(productAreaUseCaseProvider.get(), contentAreaRepositoryProvider.get(), orderRepositoryProvider.get(), velvetecPaymentProvider.get(), balanceUseCaseProvider.get(), promoOrderIdProviderProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), assetsUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), purchaseResolverProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), promoBannersManagerProvider.get(), rateManagerProvider.get(), orderHelperProvider.get(), shortsOnboardingManagerProvider.get(), userManagerProvider.get(), baseViewModelArgsHolderProvider.get(), pagingConfigProvider.get());
    // Member injection runs only after the constructor has returned, so the view model's
    // constructor cannot see these two values; PaymentPackageDetailsViewModel_MembersInjector
    // makes the same two calls in the same order.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    // Returned only after both member injections, so callers of get() receive a view model with
    // those two calls already applied.
    return instance;
  }

  /**
   * Builds the view model from already-resolved values and performs no member injection; code that
   * calls it directly still has to apply the compilations and keep-active-session injections that
   * get() adds.
   */
  public static PaymentPackageDetailsViewModel newInstance(ProductDetailsAreaUseCase productAreaUseCase, ContentAreaRepository contentAreaRepository, OrderRepository orderRepository, VelvetecHelper velvetecPayment, BalanceUseCase balanceUseCase, PromoOrderIdProvider promoOrderIdProvider, SavedStateHandle savedStateHandle, AuthRepository authRepository, LiveExternalHandler liveExternalHandler, ContentGroupAssetsUseCase assetsUseCase, AssetsPagingUseCase assetsPagingUseCase, AssetContentAreaUseCase assetMetaDataUseCase, ContentAreaDataSourceProvider contentGroupSourceFactoryUseCase, AnalyticsManager analyticsManager, ContentAreaMapper2 contentAreaUiMapper, PurchaseResolver purchaseResolver, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, MixedContentPagingFactory.Creator assetPagingFactory, AppCacheManager appCacheManager, PromoBannersManager promoBannersManager, RateManager rateManager, PromoBannerPurchaseHandler orderHelper, ShortsOnboardingManager shortsOnboardingManager, UserManager userManager, BaseViewModelArgs baseViewModelArgsHolder, ConfigProvider pagingConfigProvider) {
    return new PaymentPackageDetailsViewModel(productAreaUseCase, contentAreaRepository, orderRepository, velvetecPayment, balanceUseCase, promoOrderIdProvider, savedStateHandle, authRepository, liveExternalHandler, assetsUseCase, assetsPagingUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, analyticsManager, contentAreaUiMapper, purchaseResolver, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, promoBannersManager, rateManager, orderHelper, shortsOnboardingManager, userManager, baseViewModelArgsHolder, pagingConfigProvider);
  }
}
