package com.ixdezo.android_avocado.feature.auth.error;

/**
 * Used to inject dependencies to {@link MultiAccountErrorFragment} instances.
 */
public interface MultiAccountErrorInjector {
    /**
     * Injects dependencies to {@link MultiAccountErrorFragment} instances.
     */
    void injectMultiAccountError(
        MultiAccountErrorFragment multiAccountErrorFragment);
}
