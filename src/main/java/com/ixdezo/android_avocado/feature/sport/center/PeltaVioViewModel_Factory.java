/*
 * Creates PeltaVioViewModel instances for Dagger. get() reads one value from each stored Provider
 * and passes them by position to newInstance, which calls the constructor. It then sets the
 * compilations and keep-active-session use cases through BaseContentViewModel_MembersInjector, the
 * same helpers PeltaVioViewModel_MembersInjector uses. The fields are declared in a different
 * order from the constructor parameters, so each field matches its argument slot by name and type,
 * not by position. Calling newInstance directly skips the two member injections, so an instance
 * built that way needs PeltaVioViewModel_MembersInjector applied afterwards.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;
import app.content.mapping.ContentAreaMapper2;
import app.content.mapping.ContentAreaMapper3;
import app.paging.MixedContentPagingFactory.Creator;
import app.user.profile.UserManager;
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import pagingconfig.ConfigProvider;
import shorts.ShortsOnboardingManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaGroupsUseCase;
import androidx.lifecycle.SavedStateHandle;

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

/**
 * Builds a PeltaVioViewModel from thirty constructor dependencies, then sets two more on the
 * instance through member injection before handing it out.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeltaVioViewModel_Factory implements Factory<PeltaVioViewModel> {
  /**
   * Providers are read only inside get(), each once per call, so none is queried until a view
   * model is requested.
   */
  private Provider<SavedStateHandle> savedStateHandle;

  private Provider<AuthRepository> authRepository;

  private Provider<LiveExternalHandler> liveExternalHandler;

  private Provider<AnalyticsManager> analyticsManager;

  /**
   * ContentAreaMapper2 goes to the constructor's contentAreaUiMapper slot and ContentAreaMapper3
   * to sportAreaUiMapper, so keep the two mapper types apart when reordering arguments.
   */
  private Provider<ContentAreaMapper2> contentAreaUiMapper;

  private Provider<ContentGroupAssetsUseCase> assetsUseCase;

  private Provider<AssetContentAreaUseCase> assetMetaDataUseCase;

  private Provider<ContentAreaDataSourceProvider> contentGroupSourceFactoryUseCase;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCase;

  private Provider<ContentAreaMapper3> sportAreaUiMapper;

  private Provider<PeltaVioSharedDataProvider> peltaVioSharedDataProvider;

  private Provider<PurchaseResolver> purchaseResolver;

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelper;

  private Provider<Creator> assetPagingFactory;

  private Provider<AppCacheManager> appCacheManager;

  private Provider<PromoBannersManager> promoBannersManager;

  /**
   * Passed as the constructor's contentAreaUseCase argument, second after the SavedStateHandle.
   * The Provider suffix on this and the following names belongs to the field only, not to the
   * parameter it feeds.
   */
  private Provider<ContentAreaGroupsUseCase> contentAreaUseCaseProvider;

  private Provider<ShortsOnboardingManager> shortsOnboardingManagerProvider;

  private Provider<ConfigProvider> pagingConfigProviderProvider;

  private Provider<RateManager> rateManagerProvider;

  /**
   * Feeds the orderHelper parameter, which is typed PromoBannerPurchaseHandler.
   */
  private Provider<PromoBannerPurchaseHandler> orderHelperProvider;

  private Provider<AdBannerProvider> adBannerProviderProvider;

  /**
   * Feeds the profileRepository parameter, which is typed UserManager.
   */
  private Provider<UserManager> profileRepositoryProvider;

  /**
   * This field and the next are not constructor arguments. get() uses them only for member
   * injection after the instance exists.
   */
  private Provider<CompilationsUseCase> compilationsUseCase;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCase;

  @Override
  public PeltaVioViewModel get() {
    // Arguments are positional and must follow the PeltaVioViewModel constructor's parameter
    // order exactly. Each Provider is asked in that left-to-right order.
    PeltaVioViewModel instance = newInstance(savedStateHandle.get(), contentAreaUseCaseProvider.get(), sportAreaUiMapper.get(), peltaVioSharedDataProvider.get(), shortsOnboardingManagerProvider.get(), pagingConfigProviderProvider.get(), authRepository.get(), liveExternalHandler.get(), analyticsManager.get(), contentAreaUiMapper.get(), assetsUseCase.get(), assetMetaDataUseCase.get(), contentGroupSourceFactoryUseCase.get(), assetsPagingUseCase.get(), purchaseResolver.get(), motivateToDownloadPopupHelper.get(), assetPagingFactory.get(), appCacheManager.get(), promoBannersManager.get(), rateManagerProvider.get(), orderHelperProvider.get(), baseViewModelArgsHolderProvider.get(), adBannerProviderProvider.get(), profileRepositoryProvider.get());
    // Member injection can only happen after construction, so the view model's constructor and
    // field initializers never see these two values, and any code that needs them must run later.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCase.get());
    // Compilations is injected before keep-active-session, the same order
    // PeltaVioViewModel_MembersInjector uses.
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCase.get());
    // A new instance is built on every get() call, because this factory holds no cache of its own.
    return instance;
  }

  /**
   * Static and free of Providers, so other code can build the view model from plain values.
   * Reordering its parameters means changing the call in get() as well, and a swap of two
   * arguments still compiles if their types are assignable to each other.
   */
  public static PeltaVioViewModel newInstance(SavedStateHandle savedStateHandle, ContentAreaGroupsUseCase contentAreaUseCase, ContentAreaMapper3 sportAreaUiMapper, PeltaVioSharedDataProvider peltaVioSharedDataProvider, ShortsOnboardingManager shortsOnboardingManager, ConfigProvider pagingConfigProvider, AuthRepository authRepository, LiveExternalHandler liveExternalHandler, AnalyticsManager analyticsManager, ContentAreaMapper2 contentAreaUiMapper, ContentGroupAssetsUseCase assetsUseCase, AssetContentAreaUseCase assetMetaDataUseCase, ContentAreaDataSourceProvider contentGroupSourceFactoryUseCase, AssetsPagingUseCase assetsPagingUseCase, PurchaseResolver purchaseResolver, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper, Creator assetPagingFactory, AppCacheManager appCacheManager, PromoBannersManager promoBannersManager, RateManager rateManager, PromoBannerPurchaseHandler orderHelper, BaseViewModelArgs baseViewModelArgsHolder, AdBannerProvider adBannerProvider, UserManager profileRepository) {
    return new PeltaVioViewModel(savedStateHandle, contentAreaUseCase, sportAreaUiMapper, peltaVioSharedDataProvider, shortsOnboardingManager, pagingConfigProvider, authRepository, liveExternalHandler, analyticsManager, contentAreaUiMapper, assetsUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, assetsPagingUseCase, purchaseResolver, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, promoBannersManager, rateManager, orderHelper, baseViewModelArgsHolder, adBannerProvider, profileRepository);
  }
}
