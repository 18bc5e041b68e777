/*
 * Holds six providers, one for each LiveEpgViewModel constructor argument. Each get() pulls a
 * value from every provider and hands them to newInstance, so every call yields a new view model.
 * create and the constructor take the same arguments in the same order, and newInstance builds
 * directly from values already at hand.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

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
 * Builds LiveEpgViewModel instances for the view-model factory from five dependency providers.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LiveEpgViewModel_Factory implements Factory<LiveEpgViewModel> {
   /**
    * Five providers are kept without type arguments and cast back in get(); a provider that yields
    * the wrong type fails there with ClassCastException.
    */
   private Provider liveRepositoryProvider;
   private Provider analyticsManagerProvider;
   private Provider unauthorizedActionWatcherProvider;
   private Provider freeAccessFeatureProviderProvider;
   /**
    * The only provider kept with its type argument, so its value needs no cast.
    */
   private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
   private Provider playbackSessionStoreProvider;

   public LiveEpgViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
      this.liveRepositoryProvider = liveRepositoryProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
      this.unauthorizedActionWatcherProvider = unauthorizedActionWatcherProvider;
      this.freeAccessFeatureProviderProvider = freeAccessFeatureProviderProvider;
      // Fields are filled from the parameter order, not the declaration order; callers pass
      // repository, analytics, watcher, feature provider, playback store, then view-model
      // arguments.
      this.playbackSessionStoreProvider = playbackSessionStoreProvider;
      this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
   }

   public static LiveEpgViewModel_Factory create(Provider<LiveRepository> liveRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
      return new LiveEpgViewModel_Factory(liveRepositoryProvider, analyticsManagerProvider, unauthorizedActionWatcherProvider, freeAccessFeatureProviderProvider, playbackSessionStoreProvider, baseViewModelArgsHolderProvider);
   }

   public static LiveEpgViewModel newInstance(LiveRepository liveRepository, AnalyticsManager analyticsManager, UnauthorizedActionWatcher unauthorizedActionWatcher, FreeAccessFeatureProvider freeAccessFeatureProvider, PlaybackSessionStore playbackSessionStore, BaseViewModelArgs baseViewModelArgsHolder) {
      return new LiveEpgViewModel(liveRepository, analyticsManager, unauthorizedActionWatcher, freeAccessFeatureProvider, playbackSessionStore, baseViewModelArgsHolder);
   }

   @Override
   public LiveEpgViewModel get() {
      // Providers are queried in argument order, so any side effects of obtaining the values
      // happen in that order.
      return newInstance((LiveRepository)this.liveRepositoryProvider.get(), (AnalyticsManager)this.analyticsManagerProvider.get(), (UnauthorizedActionWatcher)this.unauthorizedActionWatcherProvider.get(), (FreeAccessFeatureProvider)this.freeAccessFeatureProviderProvider.get(), (PlaybackSessionStore)this.playbackSessionStoreProvider.get(), baseViewModelArgsHolderProvider.get());
   }
}
