/*
 * Builds ProgramDetailsViewModel instances for Dagger from six providers: a repository, an
 * analytics manager, an unauthorized-action watcher, a free-access feature provider, a playback
 * session store and the view model args. The constructor or create() stores the providers, and
 * get() takes one value from each and passes them to newInstance(). newInstance() calls the view
 * model constructor directly, so code that already has the six values can build a view model
 * without any providers.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDetailsViewModel_Factory implements Factory<ProgramDetailsViewModel> {
    /**
     * Five of these fields are raw Provider types, so get() must cast each value. The
     * constructor's typed parameters are what set the type that each one yields.
     */
    private Provider liveRepositoryProvider;
    private Provider analyticsManagerProvider;
    private Provider unauthorizedActionWatcherProvider;
    private Provider freeAccessFeatureProviderProvider;
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
    private Provider playbackSessionStoreProvider;

    /**
     * The parameters come in a different order from the field declarations, with the playback
     * session store before the args holder. create(), newInstance() and get() all follow this
     * parameter order.
     */
    public ProgramDetailsViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        this.liveRepositoryProvider = liveRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.unauthorizedActionWatcherProvider = unauthorizedActionWatcherProvider;
        this.freeAccessFeatureProviderProvider = freeAccessFeatureProviderProvider;
        this.playbackSessionStoreProvider = playbackSessionStoreProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    }

    /**
     * Does the same as the constructor, with the same six arguments in the same order.
     */
    public static ProgramDetailsViewModel_Factory create(Provider<LiveRepository> liveRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        return new ProgramDetailsViewModel_Factory(liveRepositoryProvider, analyticsManagerProvider, unauthorizedActionWatcherProvider, freeAccessFeatureProviderProvider, playbackSessionStoreProvider, baseViewModelArgsHolderProvider);
    }

    /**
     * Forwards the arguments unchanged to the ProgramDetailsViewModel constructor, in the same
     * order.
     */
    public static ProgramDetailsViewModel newInstance(LiveRepository liveRepository, AnalyticsManager analyticsManager, UnauthorizedActionWatcher unauthorizedActionWatcher, FreeAccessFeatureProvider freeAccessFeatureProvider, PlaybackSessionStore playbackSessionStore, BaseViewModelArgs baseViewModelArgsHolder) {
        return new ProgramDetailsViewModel(liveRepository, analyticsManager, unauthorizedActionWatcher, freeAccessFeatureProvider, playbackSessionStore, baseViewModelArgsHolder);
    }

    @Override
    public ProgramDetailsViewModel get() {
        // Each call asks every provider again and returns a new view model, and nothing is cached
        // here. If a provider throws or yields the wrong type, the call fails with that exception
        // or with a ClassCastException.
        return newInstance((LiveRepository)this.liveRepositoryProvider.get(), (AnalyticsManager)this.analyticsManagerProvider.get(), (UnauthorizedActionWatcher)this.unauthorizedActionWatcherProvider.get(), (FreeAccessFeatureProvider)this.freeAccessFeatureProviderProvider.get(), (PlaybackSessionStore)this.playbackSessionStoreProvider.get(), baseViewModelArgsHolderProvider.get());
    }
}
