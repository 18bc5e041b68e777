package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

/**
 * Builds EpgFullscreenViewModel from eleven providers. Each get() asks every provider again and
 * keeps nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpgFullscreenViewModel_Factory implements Factory<EpgFullscreenViewModel> {
  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider;

  private Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public EpgFullscreenViewModel get() {
    // Dependencies are resolved at call time, in the same order as the view model constructor's
    // parameters.
    return newInstance(liveRepositoryProvider.get(), analyticsManagerProvider.get(), unauthorizedActionWatcherProvider.get(), freeAccessFeatureProvider.get(), playbackSessionStoreProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static path for callers that already hold the dependencies. Its parameter list mirrors the
   * view model constructor, so a change to one needs the same change to the other.
   */
  public static EpgFullscreenViewModel newInstance(LiveRepository liveRepository,
      AnalyticsManager analyticsManager, UnauthorizedActionWatcher unauthorizedActionWatcher,
      FreeAccessFeatureProvider freeAccessFeatureProvider,
      PlaybackSessionStore playbackSessionStore, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new EpgFullscreenViewModel(liveRepository, analyticsManager, unauthorizedActionWatcher, freeAccessFeatureProvider, playbackSessionStore, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}
