package com.ixdezo.android_avocado.feature.contentarea.category;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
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
public final class ContentAreaListViewModel_Factory implements Factory<ContentAreaListViewModel> {
  // Providers are read on every get(); this factory caches nothing.
  private Provider<NetworkChecker> checkerProvider;

  private Provider<NetworkMonitor> monitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public ContentAreaListViewModel get() {
    // Takes a fresh value from each provider per call, so any scoping is up to the providers.
    // Argument order must match the ContentAreaListViewModel constructor.
    return newInstance(checkerProvider.get(), monitorProvider.get(), resourcesProvider.get(), schedulerProvider.get(), profileStyleProvider.get(), disposableProvider.get());
  }

  // Builds the view model straight from given values, with no providers involved.
  public static ContentAreaListViewModel newInstance(NetworkChecker checker,
      NetworkMonitor monitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable disposable) {
    return new ContentAreaListViewModel(checker, monitor, resourcesProvider, schedulerProvider, profileStyleProvider, disposable);
  }
}
