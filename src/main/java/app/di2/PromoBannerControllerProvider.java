/*
 * Obtains a PromoBannerController from AppComponent's provideRemoteAnalyticsReporter, given the
 * analytics manager and remote config. A null return becomes a NullPointerException, so callers
 * never see null.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import app.banner.mobile.PromoBannerController;
import app.config.remote.AppRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PromoBannerControllerProvider implements Factory {
    public static PromoBannerController provide(AppComponent component, AnalyticsManager analyticsManager, AppRemoteConfig appRemoteConfig) {
        return Preconditions.checkNotNullFromProvides(component.provideRemoteAnalyticsReporter(analyticsManager, appRemoteConfig));
    }
}
