package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.domain.preference.RatePreference;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.feature.rate.RateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for RateManager, which combines preferences, config, an OkHttpClient, a network checker
 * and a CompositeDisposable.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesRateManagerFactory implements Factory<RateManager> {
    private final AppLazyModule module;
    private final Provider<UserPreference> userPreferenceProvider;
    private final Provider<RatePreference> ratePreferenceProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<NetworkChecker> networkCheckerProvider;
    /**
     * The disposable container comes from its own provider. Whether RateManager shares it with
     * other objects depends on how that provider is bound.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    
    public AppLazyModule_ProvidesRateManagerFactory(final AppLazyModule module, final Provider<UserPreference> userPreferenceProvider, final Provider<RatePreference> ratePreferenceProvider, final Provider<ConfigProvider> configProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<NetworkChecker> networkCheckerProvider, final Provider<CompositeDisposable> compositeDisposableProvider) {
        this.module = module;
        this.userPreferenceProvider = userPreferenceProvider;
        this.ratePreferenceProvider = ratePreferenceProvider;
        this.configProvider = configProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }
    
    @Override
    public RateManager get() {
        // All six providers are resolved on each call, left to right as listed. The factory keeps
        // no instance between calls.
        return provideRateManager(this.module, this.userPreferenceProvider.get(), this.ratePreferenceProvider.get(), this.configProvider.get(), this.okHttpClientProvider.get(), this.networkCheckerProvider.get(), this.compositeDisposableProvider.get());
    }
    
    public static RateManager provideRateManager(final AppLazyModule instance, final UserPreference userPreference, final RatePreference ratePreference, final ConfigProvider configProvider, final OkHttpClient okHttpClient, final NetworkChecker networkChecker, final CompositeDisposable compositeDisposable) {
        return Preconditions.checkNotNullFromProvides(instance.provideRateManager(userPreference, ratePreference, configProvider, okHttpClient, networkChecker, compositeDisposable));
    }
}
