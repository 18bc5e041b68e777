package com.ixdezo.android_avocado.feature.assetdetail.download;

import downloadstorage.StorageListProvider;
import app.deeplink.DeepLinkBuilder;
import app.domain.offline.OfflineDownloadItem;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDownloadUseCase;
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
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<StorageListProvider> availableDownloadStorageUseCaseProvider;
    private Provider<DeepLinkBuilder> deepLinkHandleUseCaseProvider;
    private Provider<OfflineDownloadItem> downloadPreferenceProvider;
    private Provider<DownloadStorageManager> downloadStorageManagerProvider;
    private Provider<AssetDownloadUseCase> downloadUseCaseProvider;
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
    private Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public DownloadViewModel get() {
        // Arguments must match the constructor's parameter order, not the alphabetical order of
        // the fields. A new dependency means changing the fields, get() and newInstance together.
        return newInstance(this.savedStateHandleProvider.get(), this.downloadUseCaseProvider.get(), this.downloadStorageManagerProvider.get(), this.analyticsManagerProvider.get(), this.downloadPreferenceProvider.get(), this.deepLinkHandleUseCaseProvider.get(), this.availableDownloadStorageUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
    }

    /**
     * Static, so a caller holding its own instances can build the view model without providers. No
     * argument is checked for null here.
     */
    public static DownloadViewModel newInstance(SavedStateHandle savedStateHandle, AssetDownloadUseCase downloadUseCase, DownloadStorageManager downloadStorageManager, AnalyticsManager analyticsManager, OfflineDownloadItem downloadPreference, DeepLinkBuilder deepLinkHandleUseCase, StorageListProvider availableDownloadStorageUseCase, BaseViewModelArgs baseViewModelArgsHolder) {
        return new DownloadViewModel(savedStateHandle, downloadUseCase, downloadStorageManager, analyticsManager, downloadPreference, deepLinkHandleUseCase, availableDownloadStorageUseCase, baseViewModelArgsHolder);
    }
}
