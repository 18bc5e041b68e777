package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.GetAssetRelatedProductUseCase;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.SortPromoBannersUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a PaymentListViewModel. Each get() call pulls every dependency from its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentListViewModel_Factory implements Factory<PaymentListViewModel> {
    private Provider analyticsManager;
    private Provider assetRelatedProductUseCase;
    private Provider balanceUseCase;
    private Provider callbackActionDelegate;
    private Provider compositeDisposable;
    private Provider contentUnavailableErrorMapper;
    private Provider coreSchedulerProvider;
    private Provider currencyMapper;
    private Provider networkChecker;
    private Provider networkMonitor;
    private Provider profileRepository;
    private Provider profileStyleProvider;
    private Provider promoOrderIdProvider;
    private Provider promoThankYouPageDataBuilder;
    private Provider resourcesProvider;
    private Provider sortPromoBannersUseCase;
    private Provider subscriptionMapper;

    /**
     * Parameter order sets the field mapping: provider is analyticsManager, provider2 is
     * currencyMapper, and so on through provider17 as compositeDisposable. The providers are raw
     * types. Passing them in the wrong order compiles, then fails with ClassCastException on the
     * first get().
     */
    public PaymentListViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17) {
        this.analyticsManager = provider;
        this.currencyMapper = provider2;
        this.subscriptionMapper = provider3;
        this.assetRelatedProductUseCase = provider4;
        this.contentUnavailableErrorMapper = provider5;
        this.profileRepository = provider6;
        this.balanceUseCase = provider7;
        this.sortPromoBannersUseCase = provider8;
        this.promoOrderIdProvider = provider9;
        this.promoThankYouPageDataBuilder = provider10;
        this.callbackActionDelegate = provider11;
        this.networkChecker = provider12;
        this.networkMonitor = provider13;
        this.resourcesProvider = provider14;
        this.coreSchedulerProvider = provider15;
        this.profileStyleProvider = provider16;
        this.compositeDisposable = provider17;
    }

    @Override
    public PaymentListViewModel get() {
        // Every provider is called on each get(). Whether an instance is shared or new depends on
        // how each provider is scoped. The casts follow the same order as newInstance.
        return newInstance((AnalyticsManager) this.analyticsManager.get(), (CurrencyMapper) this.currencyMapper.get(), (SubscriptionMapper) this.subscriptionMapper.get(), (GetAssetRelatedProductUseCase) this.assetRelatedProductUseCase.get(), (ContentUnavailableErrorMapper) this.contentUnavailableErrorMapper.get(), (ProfileRepository) this.profileRepository.get(), (BalanceUseCase) this.balanceUseCase.get(), (SortPromoBannersUseCase) this.sortPromoBannersUseCase.get(), (PromoOrderIdProvider) this.promoOrderIdProvider.get(), (PromoThankYouPageDataBuilder) this.promoThankYouPageDataBuilder.get(), (SubscriptionCallbackActionDelegateImpl) this.callbackActionDelegate.get(), (NetworkChecker) this.networkChecker.get(), (NetworkMonitor) this.networkMonitor.get(), (ResourcesProvider) this.resourcesProvider.get(), (CoreSchedulerProvider) this.coreSchedulerProvider.get(), (ProfileStyleProvider) this.profileStyleProvider.get(), (CompositeDisposable) this.compositeDisposable.get());
    }

    /**
     * All parameter types differ, so the compiler checks this argument order against the
     * PaymentListViewModel constructor. The raw providers above get no such check.
     */
    public static PaymentListViewModel newInstance(AnalyticsManager analyticsManager2, CurrencyMapper currencyMapper2, SubscriptionMapper subscriptionMapper2, GetAssetRelatedProductUseCase getAssetRelatedProductUseCase, ContentUnavailableErrorMapper contentUnavailableErrorMapper2, ProfileRepository profileRepository2, BalanceUseCase balanceUseCase2, SortPromoBannersUseCase sortPromoBannersUseCase2, PromoOrderIdProvider promoOrderIdProvider2, PromoThankYouPageDataBuilder promoThankYouPageDataBuilder2, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl, NetworkChecker networkChecker2, NetworkMonitor networkMonitor2, ResourcesProvider resourcesProvider2, CoreSchedulerProvider coreSchedulerProvider2, ProfileStyleProvider profileStyleProvider2, CompositeDisposable compositeDisposable2) {
        return new PaymentListViewModel(analyticsManager2, currencyMapper2, subscriptionMapper2, getAssetRelatedProductUseCase, contentUnavailableErrorMapper2, profileRepository2, balanceUseCase2, sortPromoBannersUseCase2, promoOrderIdProvider2, promoThankYouPageDataBuilder2, subscriptionCallbackActionDelegateImpl, networkChecker2, networkMonitor2, resourcesProvider2, coreSchedulerProvider2, profileStyleProvider2, compositeDisposable2);
    }
}
