package com.ixdezo.android_avocado.feature.auth.calback;

/**
 * Used to inject dependencies to {@link LoginCallbackFragment} instances.
 */
public interface LoginCallbackInjector {
    /**
     * Injects dependencies to {@link LoginCallbackFragment} instances.
     */
    void injectLoginCallback(
        LoginCallbackFragment loginCallbackFragment);
}
