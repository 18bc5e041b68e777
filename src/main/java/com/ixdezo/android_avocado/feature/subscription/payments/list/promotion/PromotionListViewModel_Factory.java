/*
 * Creates PromotionListViewModel instances for Hilt's view model component from a saved state
 * handle, the promo campaign API, the analytics manager and base view model arguments. create()
 * only stores the providers. get() resolves them in constructor order and passes the values to
 * newInstance(), which calls the constructor directly and can also be used without providers.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds the view model from four providers, pulling a fresh value from each one on every get().
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PromotionListViewModel_Factory implements Factory<PromotionListViewModel> {
    /**
     * Three providers are kept untyped, so get() casts their results, and a provider yielding the
     * wrong type fails there with ClassCastException.
     */
    private Provider savedStateHandleProvider;

    private Provider promoCampaignApiProvider;

    private Provider analyticsManagerProvider;

    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

    public PromotionListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<PromoCampaignApi> promoCampaignApiProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.promoCampaignApiProvider = promoCampaignApiProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    }

    /**
     * Returns a new factory on each call, and nothing is cached.
     */
    public static PromotionListViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<PromoCampaignApi> promoCampaignApiProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        return new PromotionListViewModel_Factory(savedStateHandleProvider, promoCampaignApiProvider, analyticsManagerProvider, baseViewModelArgsHolderProvider);
    }

    @Override
    public PromotionListViewModel get() {
        // Each call pulls from every provider, so unscoped providers yield new objects per view
        // model. The argument order must match the parameter order of newInstance.
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (PromoCampaignApi) promoCampaignApiProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
    }

    public static PromotionListViewModel newInstance(SavedStateHandle savedStateHandle, PromoCampaignApi promoCampaignApi, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
        return new PromotionListViewModel(savedStateHandle, promoCampaignApi, analyticsManager, baseViewModelArgsHolder);
    }
}
