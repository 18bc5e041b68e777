/*
 * Builds ContentGroupViewModel instances for Dagger from fifteen providers. get() takes one value
 * from each of fourteen providers and passes them in order to the view model's constructor through
 * newInstance. Only after that does it write the fifteenth value, the paging factory, into the new
 * instance's field. Because of this order, the view model's constructor always runs before
 * assetPagingFactory is set. The factory keeps no state beyond the providers handed to its
 * constructor.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import filter.PredefinedQuickFilterCache;
import filter.SortingVariantCache;
import app.livetv.channel.LiveChannelActions;
import app.livetv.channel.LiveContentAreaRepository;
import androidx.lifecycle.SavedStateHandle;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentGroupViewModel_Factory implements Factory<ContentGroupViewModel> {
  /**
   * Providers are stored as given and never replaced. Every get() call asks each one for a value
   * again, so whether instances are shared depends on each provider's own scoping.
   */
  private Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private Provider<LiveContentAreaRepository> liveAreaRepositoryProvider;

  private Provider<EventAreaRepository> eventAreaRepositoryProvider;

  private Provider<LiveChannelActions> liveRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<SortingVariantCache> sortingUseCaseProvider;

  private Provider<PredefinedQuickFilterCache> predefineQuickFilterUseCaseProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<GetContentGroupInfoUseCase> getContentGroupInfoProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  /**
   * Parameters come in a different order from the field declarations, with getContentGroupInfo and
   * savedStateHandle fourth and fifth. The assignments below match by name, so only a caller
   * passing providers by position must follow this order.
   */
  public ContentGroupViewModel_Factory(
      Provider<ContentAreaRepository> contentAreaRepositoryProvider,
      Provider<LiveContentAreaRepository> liveAreaRepositoryProvider,
      Provider<EventAreaRepository> eventAreaRepositoryProvider,
      Provider<GetContentGroupInfoUseCase> getContentGroupInfoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveChannelActions> liveRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider,
      Provider<SortingVariantCache> sortingUseCaseProvider,
      Provider<PredefinedQuickFilterCache> predefineQuickFilterUseCaseProvider,
      Provider<LiveExternalHandler> liveExternalHandlerProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
    this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
    this.liveAreaRepositoryProvider = liveAreaRepositoryProvider;
    this.eventAreaRepositoryProvider = eventAreaRepositoryProvider;
    this.getContentGroupInfoProvider = getContentGroupInfoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.sortingUseCaseProvider = sortingUseCaseProvider;
    this.predefineQuickFilterUseCaseProvider = predefineQuickFilterUseCaseProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
  }

  @Override
  public ContentGroupViewModel get() {
    // Java evaluates the provider calls left to right, so dependencies are requested in
    // constructor order, and a provider that throws ends the call before any view model exists.
    // The argument order must stay in step with newInstance and the ContentGroupViewModel
    // constructor, since some neighbouring parameters differ only in type.
    ContentGroupViewModel instance = newInstance(contentAreaRepositoryProvider.get(), liveAreaRepositoryProvider.get(), eventAreaRepositoryProvider.get(), getContentGroupInfoProvider.get(), savedStateHandleProvider.get(), liveRepositoryProvider.get(), authRepositoryProvider.get(), assetsPagingUseCaseProvider.get(), sortingUseCaseProvider.get(), predefineQuickFilterUseCaseProvider.get(), liveExternalHandlerProvider.get(), purchaseResolverProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
    // Field injection happens after construction, so assetPagingFactory is still unset while the
    // ContentGroupViewModel constructor runs and cannot be used there.
    ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, assetPagingFactoryProvider.get());
    return instance;
  }

  /**
   * Constructs the view model from ready values, with no provider calls and no field injection. A
   * caller using it directly must set assetPagingFactory itself, for example through
   * ContentGroupViewModel_MembersInjector.injectAssetPagingFactory.
   */
  public static ContentGroupViewModel newInstance(ContentAreaRepository contentAreaRepository, LiveContentAreaRepository liveAreaRepository, EventAreaRepository eventAreaRepository, GetContentGroupInfoUseCase getContentGroupInfo, SavedStateHandle savedStateHandle, LiveChannelActions liveRepository, AuthRepository authRepository, AssetsPagingUseCase assetsPagingUseCase, SortingVariantCache sortingUseCase, PredefinedQuickFilterCache predefineQuickFilterUseCase, LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new ContentGroupViewModel(contentAreaRepository, liveAreaRepository, eventAreaRepository, getContentGroupInfo, savedStateHandle, liveRepository, authRepository, assetsPagingUseCase, sortingUseCase, predefineQuickFilterUseCase, liveExternalHandler, purchaseResolver, analyticsManager, baseViewModelArgsHolder);
  }
}
