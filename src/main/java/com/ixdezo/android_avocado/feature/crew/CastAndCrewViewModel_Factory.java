package com.ixdezo.android_avocado.feature.crew;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.crew.useCase.CrewInfoUseCase;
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
    "rawtypes",
    "KotlinInternal"
})
public final class CastAndCrewViewModel_Factory implements Factory<CastAndCrewViewModel> {
  // Providers are queried on every get(), so each call builds a new view model. Whether the
  // dependencies are shared depends on their own scopes.
  private Provider<CrewInfoUseCase> crewInfoUseCaseProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> schedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public CastAndCrewViewModel get() {
    // The argument order must match newInstance and the view model constructor; several parameters
    // could be confused if reordered.
    return newInstance(crewInfoUseCaseProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), schedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  // Builds the view model from explicit arguments without using the providers.
  public static CastAndCrewViewModel newInstance(CrewInfoUseCase crewInfoUseCase,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider schedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new CastAndCrewViewModel(crewInfoUseCase, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
