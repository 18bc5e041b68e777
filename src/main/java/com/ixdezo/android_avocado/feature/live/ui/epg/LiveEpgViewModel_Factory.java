package com.ixdezo.android_avocado.feature.live.ui.epg;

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
 * Builds LiveEpgViewModel instances for the view-model factory from eleven dependency providers.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LiveEpgViewModel_Factory implements Factory<LiveEpgViewModel> {
   private Provider liveRepositoryProvider;
   private Provider analyticsManagerProvider;
   private Provider unauthorizedActionWatcherProvider;
   private Provider freeAccessFeatureProvider;
   private Provider playbackSessionStoreProvider;
   private Provider networkCheckerProvider;
   private Provider networkMonitorProvider;
   private Provider resourcesProviderProvider;
   private Provider coreSchedulerProviderProvider;
   private Provider profileStyleProviderProvider;
   private Provider compositeDisposableProvider;

   /**
    * Arguments must follow the LiveEpgViewModel constructor order exactly. Any change to that
    * constructor needs the same change here and in get().
    */
   public static LiveEpgViewModel newInstance(LiveRepository liveRepository, AnalyticsManager analyticsManager, UnauthorizedActionWatcher unauthorizedActionWatcher, FreeAccessFeatureProvider freeAccessFeatureProvider, PlaybackSessionStore playbackSessionStore, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
      return new LiveEpgViewModel(liveRepository, analyticsManager, unauthorizedActionWatcher, freeAccessFeatureProvider, playbackSessionStore, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
   }

   @Override
   public LiveEpgViewModel get() {
      // Each call asks every provider again and returns a new view model. Whether a dependency is
      // shared across calls depends on that provider's scope. A provider yielding the wrong type
      // fails here with ClassCastException.
      return newInstance((LiveRepository)this.liveRepositoryProvider.get(), (AnalyticsManager)this.analyticsManagerProvider.get(), (UnauthorizedActionWatcher)this.unauthorizedActionWatcherProvider.get(), (FreeAccessFeatureProvider)this.freeAccessFeatureProvider.get(), (PlaybackSessionStore)this.playbackSessionStoreProvider.get(), (NetworkChecker)this.networkCheckerProvider.get(), (NetworkMonitor)this.networkMonitorProvider.get(), (ResourcesProvider)this.resourcesProviderProvider.get(), (CoreSchedulerProvider)this.coreSchedulerProviderProvider.get(), (ProfileStyleProvider)this.profileStyleProviderProvider.get(), (CompositeDisposable)this.compositeDisposableProvider.get());
   }
}
