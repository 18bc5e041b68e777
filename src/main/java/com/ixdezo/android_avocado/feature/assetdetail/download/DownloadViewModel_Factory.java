package com.ixdezo.android_avocado.feature.assetdetail.download;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new DownloadViewModel on every get() call. Nothing is cached here, so each call asks
 * all thirteen providers again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<AvailableDownloadStorageUseCase> availableDownloadStorageUseCaseProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<CoreSchedulerProvider> coreSchedulerProvider;
    private Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;
    private Provider<DownloadPreference> downloadPreferenceProvider;
    private Provider<DownloadStorageManager> downloadStorageManagerProvider;
    private Provider<DownloadUseCase> downloadUseCaseProvider;
    private Provider<NetworkChecker> networkCheckerProvider;
    private Provider<NetworkMonitor> networkMonitorProvider;
    private Provider<ProfileStyleProvider> profileStyleProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public DownloadViewModel get() {
        // Arguments must match the constructor's parameter order, not the alphabetical order of
        // the fields. A new dependency means changing the fields, get() and newInstance together.
        return newInstance(this.savedStateHandleProvider.get(), this.downloadUseCaseProvider.get(), this.downloadStorageManagerProvider.get(), this.analyticsManagerProvider.get(), this.downloadPreferenceProvider.get(), this.deepLinkHandleUseCaseProvider.get(), this.availableDownloadStorageUseCaseProvider.get(), this.networkCheckerProvider.get(), this.networkMonitorProvider.get(), this.resourcesProvider.get(), this.coreSchedulerProvider.get(), this.profileStyleProvider.get(), this.compositeDisposableProvider.get());
    }

    /**
     * Static, so a caller holding its own instances can build the view model without providers. No
     * argument is checked for null here.
     */
    public static DownloadViewModel newInstance(SavedStateHandle savedStateHandle, DownloadUseCase downloadUseCase, DownloadStorageManager downloadStorageManager, AnalyticsManager analyticsManager, DownloadPreference downloadPreference, DeepLinkHandleUseCase deepLinkHandleUseCase, AvailableDownloadStorageUseCase availableDownloadStorageUseCase, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
        return new DownloadViewModel(savedStateHandle, downloadUseCase, downloadStorageManager, analyticsManager, downloadPreference, deepLinkHandleUseCase, availableDownloadStorageUseCase, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
    }
}
