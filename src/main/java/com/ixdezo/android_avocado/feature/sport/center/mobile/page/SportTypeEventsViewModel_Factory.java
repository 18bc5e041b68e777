/*
 * Builds SportTypeEventsViewModel instances from eleven providers. These cover saved state, shared
 * sport data, asset paging, auth, an event paging factory, network checking and monitoring,
 * resources, schedulers, profile style and a disposable container. The constructor and create()
 * only store the providers. get() resolves every provider in constructor-parameter order and
 * passes the values to newInstance(), which calls the view model's constructor. Whether two view
 * models share a dependency, such as the CompositeDisposable, depends only on how that provider is
 * scoped, since the factory keeps no values of its own.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.base.group.paging.factory.PeltaVioEventPagingFactory;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportTypeEventsViewModel_Factory implements Factory<SportTypeEventsViewModel> {
  /**
   * In Hilt the SavedStateHandle is bound in the ViewModelComponent, so each view model gets the
   * handle for its own saved state.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Shared sport data source. The same type is injected into SportTypeWithCategoriesFragment and
   * the other sport centre view models.
   */
  private Provider<PeltaVioSharedDataProvider> sharedDataProvider;

  /**
   * Provides the asset paging use case, which is passed to the view model unchanged.
   */
  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Provides the nested PeltaVioEventPagingFactory.Factory type, not a PeltaVioEventPagingFactory
   * itself.
   */
  private Provider<PeltaVioEventPagingFactory.Factory> pagingFactoryProvider;

  /**
   * NetworkChecker and NetworkMonitor are separate types with separate providers, and both are
   * passed in.
   */
  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  /**
   * Profile style provider, the same type that the fragment UI delegate receives.
   */
  private Provider<ProfileStyleProvider> profileStyleProvider;

  /**
   * The view model receives whatever container this provider returns, so sharing across view
   * models follows the provider's scope.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores the providers only. Nothing is resolved until get() runs.
   */
  public SportTypeEventsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PeltaVioSharedDataProvider> sharedDataProvider,
      Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PeltaVioEventPagingFactory.Factory> pagingFactoryProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pagingFactoryProvider = pagingFactoryProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Static equivalent of the constructor, so the injector can create one factory and call get()
   * repeatedly.
   */
  public static SportTypeEventsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PeltaVioSharedDataProvider> sharedDataProvider,
      Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PeltaVioEventPagingFactory.Factory> pagingFactoryProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SportTypeEventsViewModel_Factory(savedStateHandleProvider, sharedDataProvider, assetsPagingUseCaseProvider, authRepositoryProvider, pagingFactoryProvider, networkCheckerProvider, networkMonitorProvider, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposableProvider);
  }

  @Override
  public SportTypeEventsViewModel get() {
    // Arguments are evaluated left to right, so savedStateHandleProvider is asked first and
    // compositeDisposableProvider last. If any provider throws, no view model is built and the
    // values already fetched are dropped.
    return newInstance(savedStateHandleProvider.get(), sharedDataProvider.get(), assetsPagingUseCaseProvider.get(), authRepositoryProvider.get(), pagingFactoryProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Lets callers that already hold all eleven values build the view model without providers.
   */
  public static SportTypeEventsViewModel newInstance(SavedStateHandle savedStateHandle,
      PeltaVioSharedDataProvider sharedDataProvider,
      AssetsPagingUseCase assetsPagingUseCase, AuthRepository authRepository,
      PeltaVioEventPagingFactory.Factory pagingFactory, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    // Values reach the constructor unchanged and without null checks.
    return new SportTypeEventsViewModel(savedStateHandle, sharedDataProvider, assetsPagingUseCase, authRepository, pagingFactory, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
