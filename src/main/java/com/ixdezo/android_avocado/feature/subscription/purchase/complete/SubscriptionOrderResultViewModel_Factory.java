/*
 * Creates SubscriptionOrderResultViewModel instances for Dagger. get reads each dependency
 * provider at call time and passes the results to newInstance, which calls the view model
 * constructor. Because the providers are queried on every get call, each call yields a new view
 * model built from whatever the providers return at that moment. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.service.message.handler.PurchaseResultHolder;
import app.contenterror.ContentUnavailableErrorFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds SubscriptionOrderResultViewModel from eleven dependency providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionOrderResultViewModel_Factory implements Factory<SubscriptionOrderResultViewModel> {
    /**
     * Most of these providers are raw, so get casts each result. A provider that returns the wrong
     * type fails with a ClassCastException inside get rather than when the graph is wired.
     */
    private Provider analyticsManagerProvider;
    private Provider balanceUseCaseProvider;
    /**
     * Typed providers need no cast, so get passes their values straight through.
     */
    private Provider<ContentUnavailableErrorFactory> contentErrorMapperProvider;

    private Provider<PurchaseResultHolder> purchaseResultHolderProvider;
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
    private Provider promoBannersManagerProvider;
    private Provider promoCampaignApiProvider;
    private Provider promoOrderIdProviderProvider;
    private Provider purchaseSubscriptionInteractorProvider;
    private Provider savedStateHandleProvider;
    private Provider subscriptionCallbackActionDelegateProvider;

    @Override // javax.inject.Provider
    public SubscriptionOrderResultViewModel get() {
        // Arguments follow the constructor's order: saved state first, then the API, banner
        // manager, analytics, error factory, balance use case, order id provider, interactor,
        // callback delegate, result holder and view model args.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (PromoCampaignApi) this.promoCampaignApiProvider.get(), (PromoBannersManager) this.promoBannersManagerProvider.get(), (AnalyticsManager) this.analyticsManagerProvider.get(), contentErrorMapperProvider.get(), (BalanceUseCase) this.balanceUseCaseProvider.get(), (PromoOrderIdProvider) this.promoOrderIdProviderProvider.get(), (PurchaseSubscriptionInteractor) this.purchaseSubscriptionInteractorProvider.get(), (SubscriptionCallbackActionDelegateImpl) this.subscriptionCallbackActionDelegateProvider.get(), purchaseResultHolderProvider.get(), baseViewModelArgsHolderProvider.get());
    }

    /**
     * Static, so callers that already hold the dependencies can build the view model without a
     * factory instance.
     */
    public static SubscriptionOrderResultViewModel newInstance(SavedStateHandle savedStateHandle, PromoCampaignApi promoCampaignApi, PromoBannersManager promoBannersManager, AnalyticsManager analyticsManager, ContentUnavailableErrorFactory contentErrorMapper, BalanceUseCase balanceUseCase, PromoOrderIdProvider promoOrderIdProvider, PurchaseSubscriptionInteractor purchaseSubscriptionInteractor, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl, PurchaseResultHolder purchaseResultHolder, BaseViewModelArgs baseViewModelArgsHolder) {
        return new SubscriptionOrderResultViewModel(savedStateHandle, promoCampaignApi, promoBannersManager, analyticsManager, contentErrorMapper, balanceUseCase, promoOrderIdProvider, purchaseSubscriptionInteractor, subscriptionCallbackActionDelegateImpl, purchaseResultHolder, baseViewModelArgsHolder);
    }
}
