package com.ixdezo.android_avocado.feature.payment.product.details;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.base.promo.OrderHelper;
import rate.RateManager;
import velvetec.VelvetecPayment;
import usecase.ProductAreaUseCase;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase;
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
 * Builds a PaymentPackageDetailsViewModel from one Provider per dependency. Every get() call asks
 * each provider afresh, so whether instances are shared depends on the bindings behind the
 * providers, not on this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPackageDetailsViewModel_Factory implements Factory<PaymentPackageDetailsViewModel> {
  /**
   * Providers for the thirty constructor arguments, declared in the order newInstance takes them.
   * The last two fields feed member injection instead.
   */
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<BalanceUseCase> balanceUseCaseProvider;

  private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<AssetsUseCase> assetsUseCaseProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<AssetMetaDataUseCase> assetMetaDataUseCaseProvider;

  private Provider<ContentGroupSourceFactoryUseCase> contentGroupSourceFactoryUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ContentAreaUiMapper> contentAreaUiMapperProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider;

  private Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  private Provider<AppCacheManager> appCacheManagerProvider;

  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<ProductAreaUseCase> productAreaUseCaseProvider;

  private Provider<VelvetecPayment> velvetecPaymentProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<OrderHelper> orderHelperProvider;

  /**
   * These two are not constructor arguments. get() passes them to
   * BaseContentViewModel_MembersInjector after the instance exists.
   */
  private Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  @Override
  public PaymentPackageDetailsViewModel get() {
    // The order of these provider calls is the order their get() runs in. The argument order must
    // still match newInstance's parameter list.
    PaymentPackageDetailsViewModel instance = newInstance(productAreaUseCaseProvider.get(), contentAreaRepositoryProvider.get(), orderRepositoryProvider.get(), velvetecPaymentProvider.get(), balanceUseCaseProvider.get(), promoOrderIdProviderProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), assetsUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), purchaseResolverProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), promoBannersManagerProvider.get(), rateManagerProvider.get(), orderHelperProvider.get(), baseViewModelArgsHolderProvider.get());
    // These two dependencies are supplied only after the constructor has returned, so constructor
    // code must not rely on them. Both are set before get() returns the instance.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    return instance;
  }

  /**
   * Static path that takes ready values instead of providers. It does not perform the two member
   * injections that get() adds afterwards.
   */
  public static PaymentPackageDetailsViewModel newInstance(ProductAreaUseCase productAreaUseCase, ContentAreaRepository contentAreaRepository, OrderRepository orderRepository, VelvetecPayment velvetecPayment, BalanceUseCase balanceUseCase, PromoOrderIdProvider promoOrderIdProvider, SavedStateHandle savedStateHandle, AuthRepository authRepository, LiveExternalHandler liveExternalHandler, AssetsUseCase assetsUseCase, AssetsPagingUseCase assetsPagingUseCase, AssetMetaDataUseCase assetMetaDataUseCase, ContentGroupSourceFactoryUseCase contentGroupSourceFactoryUseCase, AnalyticsManager analyticsManager, ContentAreaUiMapper contentAreaUiMapper, PurchaseResolver purchaseResolver, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, AssetPagingFactory.Factory assetPagingFactory, AppCacheManager appCacheManager, PromoBannersManager promoBannersManager, RateManager rateManager, OrderHelper orderHelper, BaseViewModelArgs baseViewModelArgsHolder) {
    return new PaymentPackageDetailsViewModel(productAreaUseCase, contentAreaRepository, orderRepository, velvetecPayment, balanceUseCase, promoOrderIdProvider, savedStateHandle, authRepository, liveExternalHandler, assetsUseCase, assetsPagingUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, analyticsManager, contentAreaUiMapper, purchaseResolver, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, promoBannersManager, rateManager, orderHelper, baseViewModelArgsHolder);
  }
}
