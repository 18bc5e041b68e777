package com.ixdezo.android_avocado.feature.auth.calback;

/**
 * Used to inject dependencies to {@link CallbackFragment} instances.
 */
public interface CallbackFragmentInjector {
    /**
     * Injects dependencies to {@link CallbackFragment} instances.
     */
    void injectCallbackFragment(CallbackFragment callbackFragment);
}
