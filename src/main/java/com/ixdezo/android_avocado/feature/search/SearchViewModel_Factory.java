package com.ixdezo.android_avocado.feature.search;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.search.SearchRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.group.paging.factory.VodPagingFactory;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler;
import com.ixdezo.android_avocado.feature.search.model.VodSearchResultMapper;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for SearchViewModel. Each get() builds a new instance from seventeen providers.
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
  // The providers are raw types. get() casts each result, so a provider of the wrong type fails
  // with ClassCastException at get() time, not at compile time.
  private Provider authRepositoryProvider;

  private Provider searchRepositoryProvider;

  private Provider contentAreaRepositoryProvider;

  private Provider analyticsManagerProvider;

  private Provider profileRepositoryProvider;

  private Provider vodSearchResultMapperProvider;

  private Provider liveExternalHandlerProvider;

  private Provider assetsPagingUseCaseProvider;

  private Provider userProfileTypeConfigurationManagerProvider;

  private Provider searchExternalActionsHandlerProvider;

  private Provider vodPagingFactoryProvider;

  private Provider networkCheckerProvider;

  private Provider networkMonitorProvider;

  private Provider resourcesProvider;

  private Provider coreSchedulerProvider;

  private Provider profileStyleProvider;

  private Provider compositeDisposableProvider;

  @Override
  public SearchViewModel get() {
    // All seventeen parameter types are distinct, so passing arguments in the wrong order fails to
    // compile instead of miswiring dependencies.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SearchRepository) searchRepositoryProvider.get(), (ContentAreaRepository) contentAreaRepositoryProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (VodSearchResultMapper) vodSearchResultMapperProvider.get(), (LiveExternalHandler) liveExternalHandlerProvider.get(), (AssetsPagingUseCase) assetsPagingUseCaseProvider.get(), (UserProfileTypeConfigurationManager) userProfileTypeConfigurationManagerProvider.get(), (SearchExternalActionsHandler) searchExternalActionsHandlerProvider.get(), (VodPagingFactory.Factory) vodPagingFactoryProvider.get(), (NetworkChecker) networkCheckerProvider.get(), (NetworkMonitor) networkMonitorProvider.get(), (ResourcesProvider) resourcesProvider.get(), (CoreSchedulerProvider) coreSchedulerProvider.get(), (ProfileStyleProvider) profileStyleProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }

  // This is static so a SearchViewModel can be built from values already in hand, without
  // providers.
  public static SearchViewModel newInstance(AuthRepository authRepository,
      SearchRepository searchRepository, ContentAreaRepository contentAreaRepository,
      AnalyticsManager analyticsManager, ProfileRepository profileRepository,
      VodSearchResultMapper vodSearchResultMapper, LiveExternalHandler liveExternalHandler,
      AssetsPagingUseCase assetsPagingUseCase,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      SearchExternalActionsHandler searchExternalActionsHandler,
      VodPagingFactory.Factory vodPagingFactory, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    // The argument order must match SearchViewModel's constructor. Adding a dependency means
    // updating the fields, get() and this call together.
    return new SearchViewModel(authRepository, searchRepository, contentAreaRepository, analyticsManager, profileRepository, vodSearchResultMapper, liveExternalHandler, assetsPagingUseCase, userProfileTypeConfigurationManager, searchExternalActionsHandler, vodPagingFactory, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
