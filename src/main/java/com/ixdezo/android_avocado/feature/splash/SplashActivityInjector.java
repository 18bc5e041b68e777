package com.ixdezo.android_avocado.feature.splash;

/**
 * injectActivity casts the object from generatedComponent() to this interface, so that object must implement it or
 * a ClassCastException is thrown.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
