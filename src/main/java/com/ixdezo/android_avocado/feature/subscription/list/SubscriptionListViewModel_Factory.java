/*
 * Dagger factory for SubscriptionListViewModel. It holds one Provider per constructor dependency;
 * on each get call it asks every provider for a value and passes the twelve results to the
 * constructor through newInstance. Nothing is cached here, so each get builds a new view model,
 * and whether the dependencies themselves are shared depends on the providers supplied. The
 * constructor and newInstance take their arguments in the order the view model's constructor
 * expects, which differs from the order in which the fields are declared.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager;
import com.ixdezo.android_avocado.feature.subscription.useCase.GetSubscriptionListInteractor;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import app.contenterror.ContentUnavailableErrorFactory;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionListViewModel_Factory implements Factory<SubscriptionListViewModel> {
    /**
     * Providers are stored, not resolved, at construction. Values are fetched only inside get.
     */
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<BalanceUseCase> balanceUseCaseProvider;
    private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

    private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider;

    private Provider<ContentUnavailableErrorFactory> contentErrorMapperProvider;
    private Provider<MediaPlayerBannerManager> mediaPlayerBannerManagerProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<GetSubscriptionListInteractor> subscriptionListInteractorProvider;
    private Provider<UserPreference> userPreferenceProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

    /**
     * Each parameter is assigned to the field of the same name, with no null checks.
     */
    public SubscriptionListViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserPreference> userPreferenceProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BalanceUseCase> balanceUseCaseProvider, Provider<PromoOrderIdProvider> promoOrderIdProviderProvider, Provider<GetSubscriptionListInteractor> subscriptionListInteractorProvider, Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider, Provider<MediaPlayerBannerManager> mediaPlayerBannerManagerProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ContentUnavailableErrorFactory> contentErrorMapperProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.balanceUseCaseProvider = balanceUseCaseProvider;
        this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
        this.subscriptionListInteractorProvider = subscriptionListInteractorProvider;
        this.subscriptionCallbackActionDelegateImplProvider = subscriptionCallbackActionDelegateImplProvider;
        this.mediaPlayerBannerManagerProvider = mediaPlayerBannerManagerProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.contentErrorMapperProvider = contentErrorMapperProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    }

    /**
     * Static path used by get. It can also be called directly with already-resolved dependencies,
     * bypassing the providers.
     */
    public static SubscriptionListViewModel newInstance(OrderRepository orderRepository, AuthRepository authRepository, UserPreference userPreference, AnalyticsManager analyticsManager, BalanceUseCase balanceUseCase, PromoOrderIdProvider promoOrderIdProvider, GetSubscriptionListInteractor subscriptionListInteractor, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl, MediaPlayerBannerManager mediaPlayerBannerManager, ProfileRepository profileRepository, ContentUnavailableErrorFactory contentErrorMapper, BaseViewModelArgs baseViewModelArgsHolder) {
        return new SubscriptionListViewModel(orderRepository, authRepository, userPreference, analyticsManager, balanceUseCase, promoOrderIdProvider, subscriptionListInteractor, subscriptionCallbackActionDelegateImpl, mediaPlayerBannerManager, profileRepository, contentErrorMapper, baseViewModelArgsHolder);
    }

    @Override
    public SubscriptionListViewModel get() {
        // Java evaluates arguments left to right, so the providers are called in constructor
        // order, once each per get call.
        return newInstance(this.orderRepositoryProvider.get(), this.authRepositoryProvider.get(), this.userPreferenceProvider.get(), this.analyticsManagerProvider.get(), this.balanceUseCaseProvider.get(), promoOrderIdProviderProvider.get(), this.subscriptionListInteractorProvider.get(), subscriptionCallbackActionDelegateImplProvider.get(), this.mediaPlayerBannerManagerProvider.get(), this.profileRepositoryProvider.get(), contentErrorMapperProvider.get(), baseViewModelArgsHolderProvider.get());
    }
}
