/*
 * Declares the single callback that performs member injection into a splash activity.
 */
package com.ixdezo.android_avocado.feature.splash;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
