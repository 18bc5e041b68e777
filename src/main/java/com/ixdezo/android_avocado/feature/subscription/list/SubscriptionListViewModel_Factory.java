package com.ixdezo.android_avocado.feature.subscription.list;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import app.banner.mobile.PromoBannerController;
import app.subscription.purchase.SubscriptionListBuilder;
import app.subscription.purchase.BalanceFetcher;
import app.subscription.order.SuggestionRepository;
import app.contenterror.ContentUnavailableErrorFactory;
import auth.navigation.AuthCallbackNavigator;
import content.ContentInfo;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds a SubscriptionListViewModel from seventeen providers. get() asks every provider again on
 * each call, so each view model receives whatever the providers return at that moment.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionListViewModel_Factory implements Factory<SubscriptionListViewModel> {
    /**
     * Fields are sorted by name, but newInstance and get use the constructor order, so the two
     * orders do not match.
     */
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<BalanceFetcher> balanceUseCaseProvider;
    private Provider<ContentInfo> promoOrderIdProviderProvider;

    private Provider<AuthCallbackNavigator> subscriptionCallbackActionDelegateImplProvider;

    private Provider<ContentUnavailableErrorFactory> contentErrorMapperProvider;
    private Provider<PromoBannerController> mediaPlayerBannerManagerProvider;
    private Provider<SuggestionRepository> orderRepositoryProvider;
    private Provider<SubscriptionListBuilder> subscriptionListInteractorProvider;
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

    /**
     * Argument order must match the SubscriptionListViewModel constructor exactly. Any change to
     * that constructor has to be mirrored here and in get().
     */
    public static SubscriptionListViewModel newInstance(AuthRepository authRepository, SuggestionRepository orderRepository, BalanceFetcher balanceUseCase, SubscriptionListBuilder subscriptionListInteractor, ContentInfo promoOrderIdProvider, AuthCallbackNavigator subscriptionCallbackActionDelegateImpl, AnalyticsManager analyticsManager, PromoBannerController mediaPlayerBannerManager, ContentUnavailableErrorFactory contentErrorMapper, BaseViewModelArgs baseViewModelArgsHolder) {
        return new SubscriptionListViewModel(authRepository, orderRepository, balanceUseCase, subscriptionListInteractor, promoOrderIdProvider, subscriptionCallbackActionDelegateImpl, analyticsManager, mediaPlayerBannerManager, contentErrorMapper, baseViewModelArgsHolder);
    }

    @Override
    public SubscriptionListViewModel get() {
        // Providers are queried in constructor-parameter order, so any side effects of get()
        // happen in that order.
        return newInstance(this.authRepositoryProvider.get(), this.orderRepositoryProvider.get(), this.balanceUseCaseProvider.get(), this.subscriptionListInteractorProvider.get(), promoOrderIdProviderProvider.get(), subscriptionCallbackActionDelegateImplProvider.get(), this.analyticsManagerProvider.get(), this.mediaPlayerBannerManagerProvider.get(), contentErrorMapperProvider.get(), baseViewModelArgsHolderProvider.get());
    }
}
