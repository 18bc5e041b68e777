package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import epg.ui.EpgAuthGuard;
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
    private Provider liveRepositoryProvider;
    private Provider analyticsManagerProvider;
    private Provider unauthorizedActionWatcherProvider;
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
    private Provider playbackSessionStoreProvider;
    /**
     * Arguments pass straight through, so their order must match the ProgramDetailsViewModel
     * constructor.
     */
    public static ProgramDetailsViewModel newInstance(LiveRepository liveRepository, AnalyticsManager analyticsManager, EpgAuthGuard unauthorizedActionWatcher, PlaybackSessionStore playbackSessionStore, BaseViewModelArgs baseViewModelArgsHolder) {
        return new ProgramDetailsViewModel(liveRepository, analyticsManager, unauthorizedActionWatcher, playbackSessionStore, baseViewModelArgsHolder);
    }

    @Override
    public ProgramDetailsViewModel get() {
        // Each provider's get() runs once per view model, in constructor order. Whether an
        // instance is shared across view models depends on that provider's binding.
        return newInstance((LiveRepository)this.liveRepositoryProvider.get(), (AnalyticsManager)this.analyticsManagerProvider.get(), (EpgAuthGuard)this.unauthorizedActionWatcherProvider.get(), (PlaybackSessionStore)this.playbackSessionStoreProvider.get(), baseViewModelArgsHolderProvider.get());
    }
}
