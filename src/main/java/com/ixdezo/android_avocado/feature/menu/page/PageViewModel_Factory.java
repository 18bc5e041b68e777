package com.ixdezo.android_avocado.feature.menu.page;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.menu.PageRepository;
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
public final class PageViewModel_Factory implements Factory<PageViewModel> {
    private Provider<NetworkChecker> checkerProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<NetworkMonitor> monitorProvider;
    private Provider<ProfileStyleProvider> profileStyleProvider;
    private Provider<PageRepository> repositoryProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<CoreSchedulerProvider> schedulerProvider;

    /**
     * Arguments follow the constructor's order, which differs from the alphabetical field order
     * above.
     */
    public static PageViewModel newInstance(PageRepository pageRepository, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
        return new PageViewModel(pageRepository, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
    }

    @Override
    public PageViewModel get() {
        // Every get() queries all seven providers and builds a new PageViewModel; whether a
        // dependency is shared depends on its binding's scope.
        return newInstance(this.repositoryProvider.get(), this.checkerProvider.get(), this.monitorProvider.get(), this.resourcesProvider.get(), this.schedulerProvider.get(), this.profileStyleProvider.get(), this.compositeDisposableProvider.get());
    }
}
