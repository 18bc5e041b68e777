/*
 * Creates EpgFullscreenViewModel instances for dependency injection. create and the constructor
 * only store the six providers and call none of them, so nothing is built until get runs. get
 * pulls one value from each provider and hands them to newInstance, which calls the view model
 * constructor directly.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

/**
 * Builds EpgFullscreenViewModel from six providers. Each get() asks every provider again and
 * keeps nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpgFullscreenViewModel_Factory implements Factory<EpgFullscreenViewModel> {
  /**
   * Fields are declared in a different order from the constructor parameters. The order that
   * counts is the parameter order, with the playback session store before the view model args, and
   * create, get and newInstance all follow it.
   */
  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider;

  private Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  public EpgFullscreenViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.unauthorizedActionWatcherProvider = unauthorizedActionWatcherProvider;
    this.freeAccessFeatureProviderProvider = freeAccessFeatureProviderProvider;
    this.playbackSessionStoreProvider = playbackSessionStoreProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static EpgFullscreenViewModel_Factory create(Provider<LiveRepository> liveRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new EpgFullscreenViewModel_Factory(liveRepositoryProvider, analyticsManagerProvider, unauthorizedActionWatcherProvider, freeAccessFeatureProviderProvider, playbackSessionStoreProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public EpgFullscreenViewModel get() {
    // Providers are called left to right in constructor-argument order. Whether each call returns
    // a fresh or a shared object depends on how that binding is scoped.
    return newInstance(liveRepositoryProvider.get(), analyticsManagerProvider.get(), unauthorizedActionWatcherProvider.get(), freeAccessFeatureProviderProvider.get(), playbackSessionStoreProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * The order mirrors EpgFullscreenViewModel's constructor. Because all six parameter types
   * differ, a mismatched order would not compile.
   */
  public static EpgFullscreenViewModel newInstance(LiveRepository liveRepository, AnalyticsManager analyticsManager, UnauthorizedActionWatcher unauthorizedActionWatcher, FreeAccessFeatureProvider freeAccessFeatureProvider, PlaybackSessionStore playbackSessionStore, BaseViewModelArgs baseViewModelArgsHolder) {
    return new EpgFullscreenViewModel(liveRepository, analyticsManager, unauthorizedActionWatcher, freeAccessFeatureProvider, playbackSessionStore, baseViewModelArgsHolder);
  }
}
