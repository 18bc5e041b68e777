/*
 * Builds FilterResultViewModel instances for Dagger. get calls each of fourteen providers once and
 * passes their values to the constructor through newInstance. It then sets the asset paging
 * factory through ContentGroupViewModel_MembersInjector. That field is set only after the
 * constructor returns, so the constructor cannot use the factory. Each get call builds a new view
 * model and calls every provider again.
 */
package com.ixdezo.android_avocado.feature.filter;

import androidx.lifecycle.SavedStateHandle;
import app.livetv.channel.LiveChannelActions;
import app.livetv.channel.LiveContentAreaRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel_MembersInjector;
import com.ixdezo.android_avocado.feature.contentgroup.GetContentGroupInfoUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import filter.PredefinedQuickFilterCache;
import filter.SortingVariantCache;

import javax.inject.Provider;

/**
 * Builds a FilterResultViewModel from fifteen providers. Fourteen feed the constructor and one
 * feeds a field set afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterResultViewModel_Factory implements Factory<FilterResultViewModel> {
  // The first fourteen providers are declared in the same order as the constructor's parameters,
  // which is also the order get reads them.
  private final Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private final Provider<LiveContentAreaRepository> liveAreaRepositoryProvider;

  private final Provider<EventAreaRepository> eventAreaRepositoryProvider;

  private final Provider<GetContentGroupInfoUseCase> getContentGroupInfoProvider;

  // Typed LiveChannelActions despite its liveRepository name; its value is the constructor's fifth
  // argument.
  private final Provider<LiveChannelActions> liveRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  // Supplies a SortingVariantCache, passed as the constructor's sortingUseCase argument.
  private final Provider<SortingVariantCache> sortingUseCaseProvider;

  // Supplies a PredefinedQuickFilterCache, passed as the predefineQuickFilterUseCase argument.
  private final Provider<PredefinedQuickFilterCache> predefineQuickFilterUseCaseProvider;

  private final Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private final Provider<PurchaseResolver> purchaseResolverProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  // The SavedStateHandle comes from the ViewModel component, so each view model gets its own
  // handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The only provider not used for a constructor argument; get assigns its value to the instance
  // after construction.
  private final Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  // Only stores the providers; none is called until get runs, so building this factory resolves no
  // dependencies.
  public FilterResultViewModel_Factory(
      Provider<ContentAreaRepository> contentAreaRepositoryProvider,
      Provider<LiveContentAreaRepository> liveAreaRepositoryProvider,
      Provider<EventAreaRepository> eventAreaRepositoryProvider,
      Provider<GetContentGroupInfoUseCase> getContentGroupInfoProvider,
      Provider<LiveChannelActions> liveRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider,
      Provider<SortingVariantCache> sortingUseCaseProvider,
      Provider<PredefinedQuickFilterCache> predefineQuickFilterUseCaseProvider,
      Provider<LiveExternalHandler> liveExternalHandlerProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
    this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
    this.liveAreaRepositoryProvider = liveAreaRepositoryProvider;
    this.eventAreaRepositoryProvider = eventAreaRepositoryProvider;
    this.getContentGroupInfoProvider = getContentGroupInfoProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.sortingUseCaseProvider = sortingUseCaseProvider;
    this.predefineQuickFilterUseCaseProvider = predefineQuickFilterUseCaseProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
  }

  @Override
  public FilterResultViewModel get() {
    // Arguments follow the constructor's parameter order exactly, one provider call each.
    FilterResultViewModel instance = newInstance(contentAreaRepositoryProvider.get(), liveAreaRepositoryProvider.get(), eventAreaRepositoryProvider.get(), getContentGroupInfoProvider.get(), liveRepositoryProvider.get(), authRepositoryProvider.get(), assetsPagingUseCaseProvider.get(), sortingUseCaseProvider.get(), predefineQuickFilterUseCaseProvider.get(), liveExternalHandlerProvider.get(), purchaseResolverProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get(), savedStateHandleProvider.get());
    // Uses the setter from ContentGroupViewModel_MembersInjector rather than one of its own, and
    // runs it after construction.
    ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, assetPagingFactoryProvider.get());
    return instance;
  }

  // Only calls the constructor and does no member injection, so a caller using it directly must
  // set the asset paging factory itself.
  public static FilterResultViewModel newInstance(
      ContentAreaRepository contentAreaRepository, LiveContentAreaRepository liveAreaRepository,
      EventAreaRepository eventAreaRepository, GetContentGroupInfoUseCase getContentGroupInfo,
      LiveChannelActions liveRepository, AuthRepository authRepository,
      AssetsPagingUseCase assetsPagingUseCase, SortingVariantCache sortingUseCase,
      PredefinedQuickFilterCache predefineQuickFilterUseCase,
      LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver,
      AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder,
      SavedStateHandle savedStateHandle) {
    return new FilterResultViewModel(contentAreaRepository, liveAreaRepository, eventAreaRepository, getContentGroupInfo, liveRepository, authRepository, assetsPagingUseCase, sortingUseCase, predefineQuickFilterUseCase, liveExternalHandler, purchaseResolver, analyticsManager, baseViewModelArgsHolder, savedStateHandle);
  }
}
