/*
 * Supplies ChildProfilesViewModel instances: get pulls one value from each of seven providers and
 * passes them to newInstance, which calls the constructor in a fixed order. Nothing is cached, so
 * every get call asks each provider again and yields a new view model.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeResetter;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase;
import app.profile.model.UserProfileMapper;
import app.user.profile.UserManager;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds ChildProfilesViewModel from seven providers, one for each constructor parameter.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChildProfilesViewModel_Factory implements Factory<ChildProfilesViewModel> {
    /**
     * Fields are declared in a different order than the constructor takes them; only the order in
     * the constructor and in newInstance matters for wiring.
     */
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AuthProvider> authProviderProvider;

    private Provider<PinCodeResetter> resetPinCodeStatusUseCaseProvider;

    /**
     * Supplies the UserManager that becomes the view model's first constructor argument.
     */
    private Provider<UserManager> profileRepositoryProvider;

    private Provider<UserProfileMapper> profileMapperProvider;

    private Provider<ChildSessionUseCase> switchUseCaseProvider;

    public ChildProfilesViewModel_Factory(Provider<UserManager> profileRepositoryProvider, Provider<UserProfileMapper> profileMapperProvider, Provider<ChildSessionUseCase> switchUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AuthProvider> authProviderProvider, Provider<PinCodeResetter> resetPinCodeStatusUseCaseProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.profileMapperProvider = profileMapperProvider;
        this.switchUseCaseProvider = switchUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.authProviderProvider = authProviderProvider;
        this.resetPinCodeStatusUseCaseProvider = resetPinCodeStatusUseCaseProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    }

    @Override
    public ChildProfilesViewModel get() {
        // Providers are read left to right, so if one provider throws, the providers after it are
        // not called.
        return newInstance(profileRepositoryProvider.get(), profileMapperProvider.get(), switchUseCaseProvider.get(), analyticsManagerProvider.get(), authProviderProvider.get(), resetPinCodeStatusUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
    }

    /**
     * Static, so callers that already hold all seven dependencies can build the view model
     * directly. Argument order must match the constructor: user manager, mapper, session use case,
     * analytics, auth, PIN resetter, base arguments.
     */
    public static ChildProfilesViewModel newInstance(UserManager profileRepository, UserProfileMapper profileMapper, ChildSessionUseCase switchUseCase, AnalyticsManager analyticsManager, AuthProvider authProvider, PinCodeResetter resetPinCodeStatusUseCase, BaseViewModelArgs baseViewModelArgsHolder) {
        return new ChildProfilesViewModel(profileRepository, profileMapper, switchUseCase, analyticsManager, authProvider, resetPinCodeStatusUseCase, baseViewModelArgsHolder);
    }
}
