package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import app.banner.mobile.PromoBannerController;
import app.config.remote.AppRemoteConfig;
import di.DiModule;
import di.Provision;

public abstract class PromoBannerControllerProvider implements DiModule {
    /**
     * Built by the app component, not a module, from the analytics manager and remote config, in
     * that order.
     */
    public static PromoBannerController provide(AppComponent component, AnalyticsManager analyticsManager, AppRemoteConfig appRemoteConfig) {
        return Provision.requireProvided(component.provideRemoteAnalyticsReporter(analyticsManager, appRemoteConfig));
    }
}
