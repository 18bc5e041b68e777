package com.ixdezo.android_avocado.feature.menu.dev;

/**
 * Hilt component contract that fills DevFragment's fields.
 */
public interface DevFragmentInjector {
    void injectDevFragment(DevFragment fragment);
}
