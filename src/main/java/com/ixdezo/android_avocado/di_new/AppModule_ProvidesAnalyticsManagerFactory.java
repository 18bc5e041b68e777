/*
 * Builds AnalyticsManager through AppModule.provideAnalyticsManager from fifteen dependencies held
 * as providers. Construction only stores the providers. get() resolves all of them in parameter
 * order and hands the values to the static method, which forwards them unchanged and rejects a
 * null result with NullPointerException via Preconditions.checkNotNullFromProvides.
 * AnalyticsManager is itself a dependency of the in-app update manager factory, so a failure in
 * any of these fifteen bindings also breaks that one.
 */
package com.ixdezo.android_avocado.di_new;

import analytics.content.ContentAnalyticsTracker;

import android.content.Context;

import app.analytics4.OnceEventTracker;
import app.avocado.ActivityHolder;
import app.config.remote.AppRemoteConfig;
import app.prefs.SettingsStore;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory;
import com.ixdezo.android_avocado.analytics.AnalyticsLogger;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.facebook.FacebookEventLogger;
import com.ixdezo.android_avocado.analytics.firebase.FirebaseAnalyticsLogger;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import session.UserSessionState;

/**
 * Factory for AnalyticsManager. It draws on its event factories, profile, session, auth, settings,
 * activity, product ids, remote config, user session and the three event loggers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsEventFactory> firebaseEventFactoryProvider;
    /**
     * This field and the next share the type ContentAnalyticsTracker, so only their position tells
     * them apart. Swapping them in the constructor, in get() or in the static call compiles and
     * silently exchanges the two trackers.
     */
    private final Provider<ContentAnalyticsTracker> facebookEventFactoryProvider;
    private final Provider<ContentAnalyticsTracker> tikTokEventFactoryProvider;
    /**
     * UserProfileTypeConfigurationManager is the output type of
     * AppLazyModule_ProvidesUserProfileTypeConfigurationManagerFactory, which in turn needs a
     * StyleProfileManager.
     */
    private final Provider<UserProfileTypeConfigurationManager> profileManagerProvider;
    private final Provider<OnceEventTracker> analyticsSessionManagerProvider;
    /**
     * AuthHolder is resolved on every get(). The update condition factory takes an AuthRepository
     * instead, which is a separate binding.
     */
    private final Provider<AuthHolder> authHolderProvider;
    private final Provider<SettingsStore> userPrefsDecoratorProvider;
    private final Provider<ActivityHolder> orientationProviderProvider;
    private final Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;
    /**
     * AppRemoteConfig is also an input of the rate manager factory, so both managers depend on the
     * same binding key.
     */
    private final Provider<AppRemoteConfig> remoteConfigProvider;
    /**
     * UserSessionState is also requested by the rate manager factory. The two managers share one
     * session object only if its binding is scoped.
     */
    private final Provider<UserSessionState> userSessionStateProvider;
    private final Provider<FacebookEventLogger> facebookEventLoggerProvider;
    private final Provider<FirebaseAnalyticsLogger> firebaseEventLoggerProvider;
    private final Provider<AnalyticsLogger> tikTokEventLoggerProvider;
    
    /**
     * The constructor takes sixteen arguments, the module plus fifteen providers, and assigns each
     * to the field of the same name. It resolves nothing, so building the factory creates no
     * logger, tracker or holder.
     */
    public AppModule_ProvidesAnalyticsManagerFactory(final AppModule module, final Provider<Context> contextProvider, final Provider<AnalyticsEventFactory> firebaseEventFactoryProvider, final Provider<ContentAnalyticsTracker> facebookEventFactoryProvider, final Provider<ContentAnalyticsTracker> tikTokEventFactoryProvider, final Provider<UserProfileTypeConfigurationManager> profileManagerProvider, final Provider<OnceEventTracker> analyticsSessionManagerProvider, final Provider<AuthHolder> authHolderProvider, final Provider<SettingsStore> userPrefsDecoratorProvider, final Provider<ActivityHolder> orientationProviderProvider, final Provider<PromoOrderIdProvider> promoOrderIdProviderProvider, final Provider<AppRemoteConfig> remoteConfigProvider, final Provider<UserSessionState> userSessionStateProvider, final Provider<FacebookEventLogger> facebookEventLoggerProvider, final Provider<FirebaseAnalyticsLogger> firebaseEventLoggerProvider, final Provider<AnalyticsLogger> tikTokEventLoggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.firebaseEventFactoryProvider = firebaseEventFactoryProvider;
        this.facebookEventFactoryProvider = facebookEventFactoryProvider;
        this.tikTokEventFactoryProvider = tikTokEventFactoryProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
        this.authHolderProvider = authHolderProvider;
        this.userPrefsDecoratorProvider = userPrefsDecoratorProvider;
        this.orientationProviderProvider = orientationProviderProvider;
        this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.userSessionStateProvider = userSessionStateProvider;
        this.facebookEventLoggerProvider = facebookEventLoggerProvider;
        this.firebaseEventLoggerProvider = firebaseEventLoggerProvider;
        this.tikTokEventLoggerProvider = tikTokEventLoggerProvider;
    }
    
    @Override
    public AnalyticsManager get() {
        // Java evaluates these arguments left to right, so Context is resolved first and the last
        // logger last. If one provider throws, the ones after it are never called and no
        // AnalyticsManager is made.
        return provideAnalyticsManager(this.module, this.contextProvider.get(), this.firebaseEventFactoryProvider.get(), this.facebookEventFactoryProvider.get(), this.tikTokEventFactoryProvider.get(), this.profileManagerProvider.get(), this.analyticsSessionManagerProvider.get(), this.authHolderProvider.get(), this.userPrefsDecoratorProvider.get(), this.orientationProviderProvider.get(), this.promoOrderIdProviderProvider.get(), this.remoteConfigProvider.get(), this.userSessionStateProvider.get(), this.facebookEventLoggerProvider.get(), this.firebaseEventLoggerProvider.get(), this.tikTokEventLoggerProvider.get());
    }
    
    /**
     * Public and static so the component can build an AnalyticsManager from already-resolved
     * values without creating this factory. Callers must pass the arguments in exactly this order.
     */
    public static AnalyticsManager provideAnalyticsManager(final AppModule instance, final Context context, final AnalyticsEventFactory firebaseEventFactory, final ContentAnalyticsTracker facebookEventFactory, final ContentAnalyticsTracker tikTokEventFactory, final UserProfileTypeConfigurationManager profileManager, final OnceEventTracker analyticsSessionManager, final AuthHolder authHolder, final SettingsStore userPrefsDecorator, final ActivityHolder orientationProvider, final PromoOrderIdProvider promoOrderIdProvider, final AppRemoteConfig remoteConfig, final UserSessionState userSessionState, final FacebookEventLogger facebookEventLogger, final FirebaseAnalyticsLogger firebaseEventLogger, final AnalyticsLogger tikTokEventLogger) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(context, firebaseEventFactory, facebookEventFactory, tikTokEventFactory, profileManager, analyticsSessionManager, authHolder, userPrefsDecorator, orientationProvider, promoOrderIdProvider, remoteConfig, userSessionState, facebookEventLogger, firebaseEventLogger, tikTokEventLogger));
    }
}
