/*
 * Creates DownloadViewModel instances for Dagger from eight providers covering saved state,
 * download and storage use cases, analytics, preferences, deep links and view-model arguments.
 * get() resolves every provider and passes the values to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with values already resolved.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds a new DownloadViewModel on every get() call. Nothing is cached here, so each call asks
 * all eight providers again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
    /**
     * Fields follow the constructor's parameter order, which differs from the order the view
     * model's constructor expects.
     */
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<AvailableDownloadStorageUseCase> availableDownloadStorageUseCaseProvider;
    private Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider;
    private Provider<DownloadPreference> downloadPreferenceProvider;
    private Provider<DownloadStorageManager> downloadStorageManagerProvider;
    private Provider<DownloadUseCase> downloadUseCaseProvider;
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
    /**
     * Supplies the SavedStateHandle that get() passes first to the view model.
     */
    private Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Nothing is resolved here, only stored, so a failing provider first fails on the first get().
     */
    public DownloadViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AvailableDownloadStorageUseCase> availableDownloadStorageUseCaseProvider, Provider<DeepLinkHandleUseCase> deepLinkHandleUseCaseProvider, Provider<DownloadPreference> downloadPreferenceProvider, Provider<DownloadStorageManager> downloadStorageManagerProvider, Provider<DownloadUseCase> downloadUseCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.availableDownloadStorageUseCaseProvider = availableDownloadStorageUseCaseProvider;
        this.deepLinkHandleUseCaseProvider = deepLinkHandleUseCaseProvider;
        this.downloadPreferenceProvider = downloadPreferenceProvider;
        this.downloadStorageManagerProvider = downloadStorageManagerProvider;
        this.downloadUseCaseProvider = downloadUseCaseProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public DownloadViewModel get() {
        // Reorders the providers to match newInstance. For example, savedStateHandleProvider, the
        // eighth constructor argument, supplies the first value, and downloadUseCaseProvider, the
        // sixth, supplies the second. Providers are called left to right, so if one throws, the
        // earlier ones have already been resolved and no view model is built.
        return newInstance(this.savedStateHandleProvider.get(), this.downloadUseCaseProvider.get(), this.downloadStorageManagerProvider.get(), this.analyticsManagerProvider.get(), this.downloadPreferenceProvider.get(), this.deepLinkHandleUseCaseProvider.get(), this.availableDownloadStorageUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
    }

    /**
     * Takes values in the view model's constructor order and adds nothing, so a null argument
     * reaches the constructor unchanged.
     */
    public static DownloadViewModel newInstance(SavedStateHandle savedStateHandle, DownloadUseCase downloadUseCase, DownloadStorageManager downloadStorageManager, AnalyticsManager analyticsManager, DownloadPreference downloadPreference, DeepLinkHandleUseCase deepLinkHandleUseCase, AvailableDownloadStorageUseCase availableDownloadStorageUseCase, BaseViewModelArgs baseViewModelArgsHolder) {
        return new DownloadViewModel(savedStateHandle, downloadUseCase, downloadStorageManager, analyticsManager, downloadPreference, deepLinkHandleUseCase, availableDownloadStorageUseCase, baseViewModelArgsHolder);
    }
}
