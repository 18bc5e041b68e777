/*
 * Creates ContentAreaViewModel objects in two stages whenever get() is called. First it resolves
 * twenty-eight providers in the constructor's parameter order and passes the values to
 * newInstance, which calls the view model constructor. Then it resolves the other two providers
 * and hands their values to BaseContentViewModel_MembersInjector, which sets them on the finished
 * object. The static newInstance covers only the first stage. Code that calls it directly must
 * also make both member-injection calls to get the same result that get() returns.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import app.content.mapping.ContentAreaMapper2;
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase;
import filter.ContentAreaFilterLoader;
import pagingconfig.ConfigProvider;
import app.user.profile.UserManager;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import app.content.mapping.MobileInfoBannerMapper;
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager;
import shorts.ShortsOnboardingManager;
import app.paging.MixedContentPagingFactory.Creator;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.GetContentAreaUseCase;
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
 * Builds ContentAreaViewModel from thirty providers. Twenty-eight are passed to the constructor and the
 * last two are applied afterwards through BaseContentViewModel_MembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentAreaViewModel_Factory implements Factory<ContentAreaViewModel> {
  // Each provider field is set once by the constructor and read only in get(). A provider passed
  // in as null is not caught when the factory is built; it fails with a NullPointerException in
  // get().
  private Provider<ContentAreaFilterLoader> contentAreaFiltersUseCaseProvider;

  private Provider<PinCodeStatusUseCase> pinCodeStatusUseCaseProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ContentAreaMapper2> contentAreaUiMapperProvider;

  private Provider<ContentGroupAssetsUseCase> assetsUseCaseProvider;

  private Provider<AssetContentAreaUseCase> assetMetaDataUseCaseProvider;

  private Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCaseProvider;

  private Provider<GetContentAreaUseCase> contentAreaUseCaseProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider;

  // Creator is MixedContentPagingFactory.Creator, brought in through a nested-class import rather
  // than a top-level type.
  private Provider<Creator> assetPagingFactoryProvider;

  private Provider<AppCacheManager> appCacheManagerProvider;

  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider;

  private Provider<InfoBannerManager> infoBannerManagerProvider;

  private Provider<MobileInfoBannerMapper> infoBannerMapperProvider;

  private Provider<UserProfileTypeConfigurationManager> profileConfigurationManagerProvider;

  private Provider<OneSignalTriggerManager> oneSignalProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<PromoBannerPurchaseHandler> orderHelperProvider;

  private Provider<UserManager> profileRepositoryProvider;

  private Provider<ConfigProvider> configProviderProvider;

  // This field and keepActiveSessionUseCaseProvider are not view model constructor inputs. get()
  // reads them only after the instance exists, to perform member injection.
  private Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  // The parameters come in a different order from the field declarations. get() and newInstance
  // follow the parameter order, not the field order, so adding a dependency means keeping the
  // constructor, get() and newInstance in step.
  public ContentAreaViewModel_Factory(
      Provider<ContentAreaFilterLoader> contentAreaFiltersUseCaseProvider,
      Provider<PinCodeStatusUseCase> pinCodeStatusUseCaseProvider,
      Provider<GetContentAreaUseCase> contentAreaUseCaseProvider,
      Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider,
      Provider<InfoBannerManager> infoBannerManagerProvider,
      Provider<MobileInfoBannerMapper> infoBannerMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveExternalHandler> liveExternalHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ContentAreaMapper2> contentAreaUiMapperProvider,
      Provider<ContentGroupAssetsUseCase> assetsUseCaseProvider,
      Provider<AssetContentAreaUseCase> assetMetaDataUseCaseProvider,
      Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCaseProvider,
      Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider,
      Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider,
      Provider<UserProfileTypeConfigurationManager> profileConfigurationManagerProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<OneSignalTriggerManager> oneSignalProvider,
      Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider,
      Provider<Creator> assetPagingFactoryProvider,
      Provider<AppCacheManager> appCacheManagerProvider,
      Provider<PromoBannersManager> promoBannersManagerProvider,
      Provider<RateManager> rateManagerProvider,
      Provider<PromoBannerPurchaseHandler> orderHelperProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<UserManager> profileRepositoryProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<CompilationsUseCase> compilationsUseCaseProvider,
      Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider) {
    // Plain one-to-one assignments. Their order does not matter and no provider is called, so
    // building the factory triggers no dependency creation.
    this.contentAreaFiltersUseCaseProvider = contentAreaFiltersUseCaseProvider;
    this.pinCodeStatusUseCaseProvider = pinCodeStatusUseCaseProvider;
    this.contentAreaUseCaseProvider = contentAreaUseCaseProvider;
    this.shortsOnboardingManagerProvider = shortsOnboardingManagerProvider;
    this.infoBannerManagerProvider = infoBannerManagerProvider;
    this.infoBannerMapperProvider = infoBannerMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contentAreaUiMapperProvider = contentAreaUiMapperProvider;
    this.assetsUseCaseProvider = assetsUseCaseProvider;
    this.assetMetaDataUseCaseProvider = assetMetaDataUseCaseProvider;
    this.contentGroupSourceFactoryUseCaseProvider = contentGroupSourceFactoryUseCaseProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.observeCurrentVotingUseCaseProvider = observeCurrentVotingUseCaseProvider;
    this.profileConfigurationManagerProvider = profileConfigurationManagerProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.oneSignalProvider = oneSignalProvider;
    this.motivateToDownloadPopupHelperProvider = motivateToDownloadPopupHelperProvider;
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
    this.appCacheManagerProvider = appCacheManagerProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.rateManagerProvider = rateManagerProvider;
    this.orderHelperProvider = orderHelperProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configProviderProvider = configProviderProvider;
    this.compilationsUseCaseProvider = compilationsUseCaseProvider;
    this.keepActiveSessionUseCaseProvider = keepActiveSessionUseCaseProvider;
  }

  // Builds a new view model on every call; the factory caches nothing, so sharing depends only on
  // how each provider is scoped.
  @Override
  public ContentAreaViewModel get() {
    // Java evaluates these arguments left to right, from contentAreaFiltersUseCaseProvider to
    // configProviderProvider. If one throws, the providers after it are never called and no
    // instance is built. For example, a failure in authRepositoryProvider, the eighth argument,
    // leaves the remaining twenty constructor providers and both member-injection providers
    // uncalled.
    ContentAreaViewModel instance = newInstance(contentAreaFiltersUseCaseProvider.get(), pinCodeStatusUseCaseProvider.get(), contentAreaUseCaseProvider.get(), shortsOnboardingManagerProvider.get(), infoBannerManagerProvider.get(), infoBannerMapperProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), assetsUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), observeCurrentVotingUseCaseProvider.get(), profileConfigurationManagerProvider.get(), purchaseResolverProvider.get(), oneSignalProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), promoBannersManagerProvider.get(), rateManagerProvider.get(), orderHelperProvider.get(), baseViewModelArgsHolderProvider.get(), profileRepositoryProvider.get(), configProviderProvider.get());
    // Runs only after the constructor has returned, so the constructor body cannot see the
    // compilations use case. Logic that needs it must run later than construction.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    // Applied last. If this provider or compilationsUseCaseProvider throws, the view model already
    // constructed is dropped and the exception reaches the caller of get().
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    // By this point the view model has its twenty-eight constructor values and has gone through
    // both member-injection calls.
    return instance;
  }

  // Covers constructor injection only. The compilations and keep-active-session use cases are not
  // among its parameters, so an object made here lacks them until
  // BaseContentViewModel_MembersInjector is applied. Arguments are passed on without null checks.
  public static ContentAreaViewModel newInstance(ContentAreaFilterLoader contentAreaFiltersUseCase, PinCodeStatusUseCase pinCodeStatusUseCase, GetContentAreaUseCase contentAreaUseCase, ShortsOnboardingManager shortsOnboardingManager, InfoBannerManager infoBannerManager, MobileInfoBannerMapper infoBannerMapper, SavedStateHandle savedStateHandle, AuthRepository authRepository, LiveExternalHandler liveExternalHandler, AnalyticsManager analyticsManager, ContentAreaMapper2 contentAreaUiMapper, ContentGroupAssetsUseCase assetsUseCase, AssetContentAreaUseCase assetMetaDataUseCase, ContentAreaDataSourceProvider contentGroupSourceFactoryUseCase, AssetsPagingUseCase assetsPagingUseCase, ObserveCurrentVotingUseCase observeCurrentVotingUseCase, UserProfileTypeConfigurationManager profileConfigurationManager, PurchaseResolver purchaseResolver, OneSignalTriggerManager oneSignal, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, Creator assetPagingFactory, AppCacheManager appCacheManager, PromoBannersManager promoBannersManager, RateManager rateManager, PromoBannerPurchaseHandler orderHelper, BaseViewModelArgs baseViewModelArgsHolder, UserManager profileRepository, ConfigProvider configProvider) {
    // Delegates straight to the constructor, with no provider or scope involved, so each call
    // yields a distinct object.
    return new ContentAreaViewModel(contentAreaFiltersUseCase, pinCodeStatusUseCase, contentAreaUseCase, shortsOnboardingManager, infoBannerManager, infoBannerMapper, savedStateHandle, authRepository, liveExternalHandler, analyticsManager, contentAreaUiMapper, assetsUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, assetsPagingUseCase, observeCurrentVotingUseCase, profileConfigurationManager, purchaseResolver, oneSignal, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, promoBannersManager, rateManager, orderHelper, baseViewModelArgsHolder, profileRepository, configProvider);
  }
}
