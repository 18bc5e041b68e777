package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds the view model from nine providers, pulling a fresh value from each one on every get().
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PromotionListViewModel_Factory implements Factory<PromotionListViewModel> {
    private Provider savedStateHandleProvider;

    private Provider promoCampaignApiProvider;

    private Provider analyticsManagerProvider;

    private Provider networkCheckerProvider;

    private Provider networkMonitorProvider;

    private Provider resourcesProviderProvider;

    private Provider schedulerProviderProvider;

    private Provider profileStyleProviderProvider;

    private Provider compositeDisposableProvider;

    @Override
    public PromotionListViewModel get() {
        // Each provider is cast by position, so this order must match the constructor's parameter
        // order exactly.
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (PromoCampaignApi) promoCampaignApiProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(), (NetworkChecker) networkCheckerProvider.get(), (NetworkMonitor) networkMonitorProvider.get(), (ResourcesProvider) resourcesProviderProvider.get(), (CoreSchedulerProvider) schedulerProviderProvider.get(), (ProfileStyleProvider) profileStyleProviderProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
    }

    /**
     * Static creation path that needs no providers. Its argument order mirrors the
     * PromotionListViewModel constructor.
     */
    public static PromotionListViewModel newInstance(SavedStateHandle savedStateHandle,
          PromoCampaignApi promoCampaignApi, AnalyticsManager analyticsManager,
          NetworkChecker networkChecker, NetworkMonitor networkMonitor,
          ResourcesProvider resourcesProvider, CoreSchedulerProvider schedulerProvider,
          ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
        return new PromotionListViewModel(savedStateHandle, promoCampaignApi, analyticsManager, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, profileStyleProvider, compositeDisposable);
    }
}
