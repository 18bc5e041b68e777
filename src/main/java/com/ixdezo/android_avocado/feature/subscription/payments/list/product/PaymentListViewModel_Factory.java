/*
 * Builds PaymentListViewModel instances from thirteen providers held as fields. get() pulls one
 * value from each provider, casts it to the type the constructor expects, and passes them to
 * newInstance, which calls the constructor in that same order. newInstance can also be called
 * directly with ready values. Nothing is cached, so every get() asks all providers again and
 * returns a new view model.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import app.contenterror.ContentUnavailableErrorFactory;
import app.subscription.list.PriceFormatter;
import app.subscription.purchase.BalanceFetcher;
import app.subscription.purchase.PromoOrderSorter;
import app.user.profile.UserManager;
import auth.navigation.AuthCallbackNavigator;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.contentarea.usecase.SuggestedOrdersUseCase;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionModelMapper;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsContentFactory;
import com.ixdezo.android_avocado.util.PromoThankYouPageMapper;
import content.ContentInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentListViewModel_Factory implements Factory<PaymentListViewModel> {
    /**
     * Field names don't always match the types their values are cast to in get(). For example,
     * promoOrderIdProvider yields a ContentInfo and currencyMapper yields a PriceFormatter, so go
     * by the casts in get() when rewiring.
     */
    private Provider analyticsManager;
    private Provider assetRelatedProductUseCase;
    private Provider balanceUseCase;
    private Provider baseViewModelArgsHolder;
    private Provider callbackActionDelegate;
    private Provider contentUnavailableErrorMapper;
    private Provider currencyMapper;
    private Provider profileRepository;
    private Provider promoDetailsContentProvider;
    private Provider promoOrderIdProvider;
    private Provider promoThankYouPageDataBuilder;
    private Provider sortPromoBannersUseCase;
    private Provider subscriptionMapper;

    /**
     * Parameter order sets the field mapping: provider is analyticsManager, provider2 is
     * currencyMapper, and so on through provider13 as baseViewModelArgsHolder. The providers are raw
     * types. Passing them in the wrong order compiles, then fails with ClassCastException on the
     * first get().
     */
    public PaymentListViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13) {
        // Storing providers instead of values defers every lookup until get(), so building the
        // factory creates none of the view model's dependencies.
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
        this.promoDetailsContentProvider = provider12;
        this.baseViewModelArgsHolder = provider13;
    }

    @Override
    public PaymentListViewModel get() {
        // Casts happen in constructor order. A provider that returns null passes its cast
        // unchanged and reaches the constructor, since this method adds no null check.
        return newInstance((AnalyticsManager) this.analyticsManager.get(), (PriceFormatter) this.currencyMapper.get(), (SubscriptionModelMapper) this.subscriptionMapper.get(), (SuggestedOrdersUseCase) this.assetRelatedProductUseCase.get(), (ContentUnavailableErrorFactory) this.contentUnavailableErrorMapper.get(), (UserManager) this.profileRepository.get(), (BalanceFetcher) this.balanceUseCase.get(), (PromoOrderSorter) this.sortPromoBannersUseCase.get(), (ContentInfo) this.promoOrderIdProvider.get(), (PromoThankYouPageMapper) this.promoThankYouPageDataBuilder.get(), (AuthCallbackNavigator) this.callbackActionDelegate.get(), (PromoDetailsContentFactory) this.promoDetailsContentProvider.get(), (BaseViewModelArgs) this.baseViewModelArgsHolder.get());
    }

    /**
     * Passes its arguments straight through in the same order, so this parameter list must stay
     * aligned with PaymentListViewModel's constructor. Because these parameters are typed, a type
     * mismatch shows up at compile time here, unlike the casts in get().
     */
    public static PaymentListViewModel newInstance(AnalyticsManager analyticsManager2, PriceFormatter currencyMapper2, SubscriptionModelMapper subscriptionMapper2, SuggestedOrdersUseCase getAssetRelatedProductUseCase, ContentUnavailableErrorFactory contentUnavailableErrorMapper2, UserManager profileRepository2, BalanceFetcher balanceUseCase2, PromoOrderSorter sortPromoBannersUseCase2, ContentInfo promoOrderIdProvider2, PromoThankYouPageMapper promoThankYouPageDataBuilder2, AuthCallbackNavigator subscriptionCallbackActionDelegateImpl, PromoDetailsContentFactory promoDetailsContentProvider2, BaseViewModelArgs baseViewModelArgsHolder2) {
        return new PaymentListViewModel(analyticsManager2, currencyMapper2, subscriptionMapper2, getAssetRelatedProductUseCase, contentUnavailableErrorMapper2, profileRepository2, balanceUseCase2, sortPromoBannersUseCase2, promoOrderIdProvider2, promoThankYouPageDataBuilder2, subscriptionCallbackActionDelegateImpl, promoDetailsContentProvider2, baseViewModelArgsHolder2);
    }
}
