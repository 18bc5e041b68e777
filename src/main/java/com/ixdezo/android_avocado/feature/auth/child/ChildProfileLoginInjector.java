package com.ixdezo.android_avocado.feature.auth.child;

/**
 * Used to inject dependencies to {@link ChildProfileLoginFragment} instances.
 */
public interface ChildProfileLoginInjector {
    /**
     * Injects dependencies to {@link ChildProfileLoginFragment} instances.
     */
    void injectChildProfileLogin(ChildProfileLoginFragment chileProfileLoginFragment);
}
