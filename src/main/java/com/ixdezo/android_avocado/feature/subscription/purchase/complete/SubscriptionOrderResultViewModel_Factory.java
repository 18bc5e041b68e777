package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds SubscriptionOrderResultViewModel from sixteen dependency providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionOrderResultViewModel_Factory implements Factory<SubscriptionOrderResultViewModel> {
    /**
     * Providers are untyped and cast in get(), so a provider returning the wrong type fails with
     * ClassCastException only when the view model is created.
     */
    private Provider analyticsManagerProvider;
    private Provider authRepositoryProvider;
    private Provider balanceUseCaseProvider;
    private Provider compositeDisposableProvider;
    private Provider contentUnavailableErrorMapperProvider;
    private Provider coreSchedulerProviderProvider;
    private Provider networkCheckerProvider;
    private Provider networkMonitorProvider;
    private Provider profileStyleProviderProvider;
    private Provider promoBannersManagerProvider;
    private Provider promoCampaignApiProvider;
    private Provider promoOrderIdProviderProvider;
    private Provider purchaseSubscriptionInteractorProvider;
    private Provider resourcesProviderProvider;
    private Provider savedStateHandleProvider;
    private Provider subscriptionCallbackActionDelegateProvider;

    @Override // javax.inject.Provider
    public SubscriptionOrderResultViewModel get() {
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (PromoCampaignApi) this.promoCampaignApiProvider.get(), (PromoBannersManager) this.promoBannersManagerProvider.get(), (AnalyticsManager) this.analyticsManagerProvider.get(), (ContentUnavailableErrorMapper) this.contentUnavailableErrorMapperProvider.get(), (BalanceUseCase) this.balanceUseCaseProvider.get(), (PromoOrderIdProvider) this.promoOrderIdProviderProvider.get(), (PurchaseSubscriptionInteractor) this.purchaseSubscriptionInteractorProvider.get(), (AuthRepository) this.authRepositoryProvider.get(), (SubscriptionCallbackActionDelegateImpl) this.subscriptionCallbackActionDelegateProvider.get(), (NetworkChecker) this.networkCheckerProvider.get(), (NetworkMonitor) this.networkMonitorProvider.get(), (ResourcesProvider) this.resourcesProviderProvider.get(), (CoreSchedulerProvider) this.coreSchedulerProviderProvider.get(), (ProfileStyleProvider) this.profileStyleProviderProvider.get(), (CompositeDisposable) this.compositeDisposableProvider.get());
    }

    /**
     * The argument order must match the SubscriptionOrderResultViewModel constructor exactly.
     * Reordering either side without the other mismatches the types or swaps same-typed values.
     */
    public static SubscriptionOrderResultViewModel newInstance(SavedStateHandle savedStateHandle, PromoCampaignApi promoCampaignApi, PromoBannersManager promoBannersManager, AnalyticsManager analyticsManager, ContentUnavailableErrorMapper contentUnavailableErrorMapper, BalanceUseCase balanceUseCase, PromoOrderIdProvider promoOrderIdProvider, PurchaseSubscriptionInteractor purchaseSubscriptionInteractor, AuthRepository authRepository, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
        return new SubscriptionOrderResultViewModel(savedStateHandle, promoCampaignApi, promoBannersManager, analyticsManager, contentUnavailableErrorMapper, balanceUseCase, promoOrderIdProvider, purchaseSubscriptionInteractor, authRepository, subscriptionCallbackActionDelegateImpl, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
    }
}
