/*
 * Dagger factory that builds SearchViewModel from providers for its repositories, mappers,
 * handlers, use cases and base view model arguments. A caller sets it up once through create() or
 * the constructor. Each get() then pulls one value from every provider and passes them to
 * newInstance(), which calls the view model constructor. newInstance() can also be called with
 * values in hand, with no providers at all. The order of arguments in create(), the constructor,
 * get() and newInstance() must match the SearchViewModel constructor.
 */
package com.ixdezo.android_avocado.feature.search;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import searchconfig.GetSearchConfigUseCase;
import external.ExternalActionHandler;
import profile.ProfileConfiguration;
import searchmapping.SearchPreviewMapper;
import user.UserRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.search.SearchRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Dagger factory for SearchViewModel. Each get() builds a new instance from thirteen providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Several fields use the raw Provider type. Their values are cast in get(), so a provider of the
  // wrong type fails only when get() runs, not at construction.
  private Provider authRepositoryProvider;

  private Provider searchRepositoryProvider;

  private Provider contentAreaRepositoryProvider;

  private Provider analyticsManagerProvider;

  // The declaration order of the fields is not the constructor's order; the assignments and the
  // calls in get() follow the parameter order.
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider liveExternalHandlerProvider;

  private Provider assetsPagingUseCaseProvider;

  private Provider vodPagingFactoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SearchPreviewMapper> searchMapperProvider;

  private Provider<ProfileConfiguration> profileConfigurationProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  private Provider<GetSearchConfigUseCase> getSearchConfigUseCaseProvider;

  // Stores each provider without calling it, so no dependency is created until get().
  public SearchViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ContentAreaRepository> contentAreaRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<SearchPreviewMapper> searchMapperProvider, Provider<LiveExternalHandler> liveExternalHandlerProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<ProfileConfiguration> profileConfigurationProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<Creator> vodPagingFactoryProvider, Provider<GetSearchConfigUseCase> getSearchConfigUseCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.vodPagingFactoryProvider = vodPagingFactoryProvider;
    this.getSearchConfigUseCaseProvider = getSearchConfigUseCaseProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  // Static entry point with the same parameters in the same order; it only forwards them to the
  // constructor.
  public static SearchViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ContentAreaRepository> contentAreaRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<SearchPreviewMapper> searchMapperProvider, Provider<LiveExternalHandler> liveExternalHandlerProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<ProfileConfiguration> profileConfigurationProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<Creator> vodPagingFactoryProvider, Provider<GetSearchConfigUseCase> getSearchConfigUseCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new SearchViewModel_Factory(authRepositoryProvider, searchRepositoryProvider, contentAreaRepositoryProvider, analyticsManagerProvider, userRepositoryProvider, searchMapperProvider, liveExternalHandlerProvider, assetsPagingUseCaseProvider, profileConfigurationProvider, externalActionHandlerProvider, vodPagingFactoryProvider, getSearchConfigUseCaseProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public SearchViewModel get() {
    // Calls every provider once per view model. Unscoped providers therefore give each view model
    // its own dependencies, while scoped ones may hand back shared instances.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SearchRepository) searchRepositoryProvider.get(), (ContentAreaRepository) contentAreaRepositoryProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(), userRepositoryProvider.get(), searchMapperProvider.get(), (LiveExternalHandler) liveExternalHandlerProvider.get(), (AssetsPagingUseCase) assetsPagingUseCaseProvider.get(), profileConfigurationProvider.get(), externalActionHandlerProvider.get(), (Creator) vodPagingFactoryProvider.get(), getSearchConfigUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Builds the view model straight from ready values, in constructor order, with no casts or
  // provider calls.
  public static SearchViewModel newInstance(AuthRepository authRepository, SearchRepository searchRepository, ContentAreaRepository contentAreaRepository, AnalyticsManager analyticsManager, UserRepository userRepository, SearchPreviewMapper searchMapper, LiveExternalHandler liveExternalHandler, AssetsPagingUseCase assetsPagingUseCase, ProfileConfiguration profileConfiguration, ExternalActionHandler externalActionHandler, Creator vodPagingFactory, GetSearchConfigUseCase getSearchConfigUseCase, BaseViewModelArgs baseViewModelArgsHolder) {
    return new SearchViewModel(authRepository, searchRepository, contentAreaRepository, analyticsManager, userRepository, searchMapper, liveExternalHandler, assetsPagingUseCase, profileConfiguration, externalActionHandler, vodPagingFactory, getSearchConfigUseCase, baseViewModelArgsHolder);
  }
}
