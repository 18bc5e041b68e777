/*
 * Builds RateManager through AppLazyModule.provideRateManager, collecting eleven dependencies from
 * providers held since construction. The constructor only stores providers, so no dependency,
 * including the OkHttpClient and the coroutine scope, is created until get() runs or the component
 * calls the static method. The static provideRateManager receives already-resolved values and
 * forwards them in the same order to the module. Preconditions.checkNotNullFromProvides then
 * checks the module's return for null.
 */
package com.ixdezo.android_avocado.di_new;

import app.avocado.RateEnvironment;
import app.config.remote.AppRemoteConfig;
import app.remote2.NetworkInfoHelper;

import com.ixdezo.android_avocado.feature.rate.FeedbackSender;
import com.ixdezo.android_avocado.feature.rate.RateManager;

import config.rateus.LocalizationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import prefs.RatePreference;
import prefs.UserPreferences;

import session.UserSessionState;

/**
 * Factory for RateManager, which combines preferences, the feedback sender, config, an
 * OkHttpClient, network info, the session, a CompositeDisposable, remote config, the rate flow
 * config source and the app scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesRateManagerFactory implements Factory<RateManager> {
    private final AppLazyModule module;
    private final Provider<UserPreferences> userPreferencesProvider;
    /**
     * RatePreference is the output type of AppModule_ProvideRateRatePreferenceFactory, which
     * itself needs RatePrefs from AppModule_ProvideRatePrefsFactory, so this binding can pull in
     * that two-step chain.
     */
    private final Provider<RatePreference> ratePreferenceProvider;
    private final Provider<FeedbackSender> feedbackSenderProvider;
    /**
     * RateEnvironment is also requested by the promo banner converter factory, so both managers
     * depend on the same binding key. The static method keeps the name configProvider for the
     * resolved value.
     */
    private final Provider<RateEnvironment> configProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<NetworkInfoHelper> networkInfoHelperProvider;
    private final Provider<UserSessionState> userSessionStateProvider;
    /**
     * The CompositeDisposable comes from a provider as well, so whether RateManager shares it with
     * other objects depends on that provider's binding.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<AppRemoteConfig> appRemoteConfigProvider;
    private final Provider<LocalizationComponent> localizationComponentProvider;
    /**
     * No qualifier is recorded for this CoroutineScope, so it resolves against the component's
     * unqualified CoroutineScope binding.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;
    
    /**
     * Every provider has a different type and Provider generics are invariant, so wiring a
     * provider to the wrong parameter or field fails to compile rather than silently swapping
     * values.
     */
    public AppLazyModule_ProvidesRateManagerFactory(final AppLazyModule module, final Provider<UserPreferences> userPreferencesProvider, final Provider<RatePreference> ratePreferenceProvider, final Provider<FeedbackSender> feedbackSenderProvider, final Provider<RateEnvironment> configProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<NetworkInfoHelper> networkInfoHelperProvider, final Provider<UserSessionState> userSessionStateProvider, final Provider<CompositeDisposable> compositeDisposableProvider, final Provider<AppRemoteConfig> appRemoteConfigProvider, final Provider<LocalizationComponent> localizationComponentProvider, final Provider<CoroutineScope> coroutineScopeProvider) {
        this.module = module;
        this.userPreferencesProvider = userPreferencesProvider;
        this.ratePreferenceProvider = ratePreferenceProvider;
        this.feedbackSenderProvider = feedbackSenderProvider;
        this.configProvider = configProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.networkInfoHelperProvider = networkInfoHelperProvider;
        this.userSessionStateProvider = userSessionStateProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.appRemoteConfigProvider = appRemoteConfigProvider;
        this.localizationComponentProvider = localizationComponentProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }
    
    @Override
    public RateManager get() {
        // All eleven providers are resolved on each call, left to right as listed. The factory keeps
        // no instance between calls.
        return provideRateManager(this.module, this.userPreferencesProvider.get(), this.ratePreferenceProvider.get(), this.feedbackSenderProvider.get(), this.configProvider.get(), this.okHttpClientProvider.get(), this.networkInfoHelperProvider.get(), this.userSessionStateProvider.get(), this.compositeDisposableProvider.get(), this.appRemoteConfigProvider.get(), this.localizationComponentProvider.get(), this.coroutineScopeProvider.get());
    }
    
    public static RateManager provideRateManager(final AppLazyModule instance, final UserPreferences userPreferences, final RatePreference ratePreference, final FeedbackSender feedbackSender, final RateEnvironment configProvider, final OkHttpClient okHttpClient, final NetworkInfoHelper networkInfoHelper, final UserSessionState userSessionState, final CompositeDisposable compositeDisposable, final AppRemoteConfig appRemoteConfig, final LocalizationComponent localizationComponent, final CoroutineScope coroutineScope) {
        // A NullPointerException is thrown here if provideRateManager returns null, before the
        // value reaches any injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideRateManager(userPreferences, ratePreference, feedbackSender, configProvider, okHttpClient, networkInfoHelper, userSessionState, compositeDisposable, appRemoteConfig, localizationComponent, coroutineScope));
    }
}
