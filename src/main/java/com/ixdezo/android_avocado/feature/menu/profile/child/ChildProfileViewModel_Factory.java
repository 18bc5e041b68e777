package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileDeleteUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds ChildProfileViewModel from eight providers, one for each constructor parameter.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChildProfileViewModel_Factory implements Factory<ChildProfileViewModel> {
    private Provider<ChildProfileDeleteUseCase> deleteUseCaseProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<NetworkChecker> networkCheckerProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<ResourcesProvider> resourcesProviderProvider;

    private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

    private Provider<ProfileStyleProvider> profileStyleProviderProvider;

    private Provider<CompositeDisposable> compositeDisposableProvider;

    @Override
    public ChildProfileViewModel get() {
        // Every call asks each provider again, so each get() returns a new view model. The
        // arguments are positional and must follow the constructor's order.
        return newInstance(deleteUseCaseProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static path that builds the view model from values already in hand, without going through
     * the providers.
     */
    public static ChildProfileViewModel newInstance(ChildProfileDeleteUseCase deleteUseCase, AnalyticsManager analyticsManager, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider, CoreSchedulerProvider schedulerProvider, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
        return new ChildProfileViewModel(deleteUseCase, analyticsManager, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, profileStyleProvider, compositeDisposable);
    }
}
