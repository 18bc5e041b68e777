package com.ixdezo.android_avocado.feature.subscription.list;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.GetSubscriptionListInteractor;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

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
    private Provider<BalanceUseCase> balanceUseCaseProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<ContentUnavailableErrorMapper> contentUnavailableErrorMapperProvider;
    private Provider<CoreSchedulerProvider> coreSchedulerProvider;
    private Provider<SubscriptionCallbackActionDelegateImpl> delegateProvider;
    private Provider<MediaPlayerBannerManager> mediaPlayerBannerManagerProvider;
    private Provider<NetworkChecker> networkCheckerProvider;
    private Provider<NetworkMonitor> networkMonitorProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<ProfileStyleProvider> profileStyleProvider;
    private Provider<PromoOrderIdProvider> promoOrderIdProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<GetSubscriptionListInteractor> subscriptionListInteractorProvider;
    private Provider<UserPreference> userPreferenceProvider;

    /**
     * Argument order must match the SubscriptionListViewModel constructor exactly. Any change to
     * that constructor has to be mirrored here and in get().
     */
    public static SubscriptionListViewModel newInstance(OrderRepository orderRepository, AuthRepository authRepository, UserPreference userPreference, AnalyticsManager analyticsManager, BalanceUseCase balanceUseCase, PromoOrderIdProvider promoOrderIdProvider2, GetSubscriptionListInteractor subscriptionListInteractor, SubscriptionCallbackActionDelegateImpl delegate, MediaPlayerBannerManager mediaPlayerBannerManager, ProfileRepository profileRepository, ContentUnavailableErrorMapper contentUnavailableErrorMapper, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider2, CoreSchedulerProvider coreSchedulerProvider2, ProfileStyleProvider profileStyleProvider2, CompositeDisposable compositeDisposable) {
        return new SubscriptionListViewModel(orderRepository, authRepository, userPreference, analyticsManager, balanceUseCase, promoOrderIdProvider2, subscriptionListInteractor, delegate, mediaPlayerBannerManager, profileRepository, contentUnavailableErrorMapper, networkChecker, networkMonitor, resourcesProvider2, coreSchedulerProvider2, profileStyleProvider2, compositeDisposable);
    }

    @Override
    public SubscriptionListViewModel get() {
        // Providers are queried in constructor-parameter order, so any side effects of get()
        // happen in that order.
        return newInstance(this.orderRepositoryProvider.get(), this.authRepositoryProvider.get(), this.userPreferenceProvider.get(), this.analyticsManagerProvider.get(), this.balanceUseCaseProvider.get(), this.promoOrderIdProvider.get(), this.subscriptionListInteractorProvider.get(), this.delegateProvider.get(), this.mediaPlayerBannerManagerProvider.get(), this.profileRepositoryProvider.get(), this.contentUnavailableErrorMapperProvider.get(), this.networkCheckerProvider.get(), this.networkMonitorProvider.get(), this.resourcesProvider.get(), this.coreSchedulerProvider.get(), this.profileStyleProvider.get(), this.compositeDisposableProvider.get());
    }
}
