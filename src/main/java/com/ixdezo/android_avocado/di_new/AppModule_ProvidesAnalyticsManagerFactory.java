package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;
import com.ixdezo.android_avocado.analytics.FirebaseEventFactory;
import com.ixdezo.android_avocado.analytics.facebook.FacebookEventFactory;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.decorator.UserPrefsDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for AnalyticsManager. It draws on nine dependencies: context, event factories, profile
 * type, session, auth, user prefs, orientation and promo order ids.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FirebaseEventFactory> firebaseEventFactoryProvider;
    private final Provider<FacebookEventFactory> facebookEventFactoryProvider;
    private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;
    private final Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;
    private final Provider<AuthHolder> authHolderProvider;
    private final Provider<UserPrefsDecorator> userPrefsDecoratorProvider;
    private final Provider<OrientationProvider> orientationProvider;
    private final Provider<PromoOrderIdProvider> promoOrderIdProvider;
    
    /**
     * Only providers are stored, so building this factory does not create the Firebase or Facebook
     * event factories. They are resolved when get() runs.
     */
    public AppModule_ProvidesAnalyticsManagerFactory(final AppModule module, final Provider<Context> contextProvider, final Provider<FirebaseEventFactory> firebaseEventFactoryProvider, final Provider<FacebookEventFactory> facebookEventFactoryProvider, final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider, final Provider<AnalyticsSessionManager> analyticsSessionManagerProvider, final Provider<AuthHolder> authHolderProvider, final Provider<UserPrefsDecorator> userPrefsDecoratorProvider, final Provider<OrientationProvider> orientationProvider, final Provider<PromoOrderIdProvider> promoOrderIdProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.firebaseEventFactoryProvider = firebaseEventFactoryProvider;
        this.facebookEventFactoryProvider = facebookEventFactoryProvider;
        this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
        this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
        this.authHolderProvider = authHolderProvider;
        this.userPrefsDecoratorProvider = userPrefsDecoratorProvider;
        this.orientationProvider = orientationProvider;
        this.promoOrderIdProvider = promoOrderIdProvider;
    }
    
    @Override
    public AnalyticsManager get() {
        // The nine providers are resolved left to right in declaration order on each call. The
        // manager is not cached here, so repeated calls return whatever the module builds each
        // time.
        return provideAnalyticsManager(this.module, this.contextProvider.get(), this.firebaseEventFactoryProvider.get(), this.facebookEventFactoryProvider.get(), this.userProfileTypeConfigurationManagerProvider.get(), this.analyticsSessionManagerProvider.get(), this.authHolderProvider.get(), this.userPrefsDecoratorProvider.get(), this.orientationProvider.get(), this.promoOrderIdProvider.get());
    }
    
    /**
     * Parameter order must match the module method. The static form lets callers pass instances
     * they already hold instead of going through providers.
     */
    public static AnalyticsManager provideAnalyticsManager(final AppModule instance, final Context context, final FirebaseEventFactory firebaseEventFactory, final FacebookEventFactory facebookEventFactory, final UserProfileTypeConfigurationManager userProfileTypeConfigurationManager, final AnalyticsSessionManager analyticsSessionManager, final AuthHolder authHolder, final UserPrefsDecorator userPrefsDecorator, final OrientationProvider orientationProvider, final PromoOrderIdProvider promoOrderIdProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(context, firebaseEventFactory, facebookEventFactory, userProfileTypeConfigurationManager, analyticsSessionManager, authHolder, userPrefsDecorator, orientationProvider, promoOrderIdProvider));
    }
}
