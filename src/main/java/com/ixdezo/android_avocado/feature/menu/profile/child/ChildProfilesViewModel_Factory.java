package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android_avocado.feature.pinProtection.ResetPinCodeStatusUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds ChildProfilesViewModel from twelve providers, one for each constructor parameter.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChildProfilesViewModel_Factory implements Factory<ChildProfilesViewModel> {
    private Provider<ProfileRepository> repositoryProvider;

    private Provider<ProfileMapper> mapperProvider;

    private Provider<ProfileSwitchUseCase> profileSwitchUseCaseProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AuthProvider> authProviderProvider;

    private Provider<ResetPinCodeStatusUseCase> resetPinCodeStatusUseCaseProvider;

    private Provider<NetworkChecker> networkCheckerProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<ResourcesProvider> resourcesProviderProvider;

    private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

    private Provider<ProfileStyleProvider> profileStyleProviderProvider;

    private Provider<CompositeDisposable> compositeDisposableProvider;

    @Override
    public ChildProfilesViewModel get() {
        // Every call asks each provider again, so get() never reuses an earlier view model or its
        // dependencies. The arguments are positional. A new constructor parameter must be added
        // here and in newInstance at the same position, or the call stops matching the
        // constructor.
        return newInstance(repositoryProvider.get(), mapperProvider.get(), profileSwitchUseCaseProvider.get(), analyticsManagerProvider.get(), authProviderProvider.get(), resetPinCodeStatusUseCaseProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static path that builds the view model from values already in hand. The parameter order
     * mirrors the constructor: repository first, compositeDisposable last.
     */
    public static ChildProfilesViewModel newInstance(ProfileRepository repository,
                                                     ProfileMapper mapper, ProfileSwitchUseCase profileSwitchUseCase,
                                                     AnalyticsManager analyticsManager, AuthProvider authProvider,
                                                     ResetPinCodeStatusUseCase resetPinCodeStatusUseCase,
                                                     NetworkChecker networkChecker, NetworkMonitor networkMonitor,
                                                     ResourcesProvider resourcesProvider,
                                                     CoreSchedulerProvider schedulerProvider,
                                                     ProfileStyleProvider profileStyleProvider,
                                                     CompositeDisposable compositeDisposable) {
        // Passes every value straight through, with no null checks of its own.
        return new ChildProfilesViewModel(repository, mapper, profileSwitchUseCase, analyticsManager, authProvider, resetPinCodeStatusUseCase, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, profileStyleProvider, compositeDisposable);
    }
}
