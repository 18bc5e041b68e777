package com.ixdezo.android_avocado.feature.subscription.detail.about;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutSubscriptionViewModel_Factory implements Factory<AboutSubscriptionViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<OrderRepository> repositoryProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<ProfileStyleProvider> styleProvider;

  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public AboutSubscriptionViewModel get() {
    // The argument order must match newInstance and the view model constructor.
    return newInstance(handleProvider.get(), repositoryProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), schedulerProvider.get(), styleProvider.get(), disposableProvider.get());
  }

  // Static so callers that already hold the dependencies can build the view model directly.
  public static AboutSubscriptionViewModel newInstance(SavedStateHandle handle,
      OrderRepository repository, NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider schedulerProvider,
      ProfileStyleProvider styleProvider, CompositeDisposable disposable) {
    return new AboutSubscriptionViewModel(handle, repository, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}
