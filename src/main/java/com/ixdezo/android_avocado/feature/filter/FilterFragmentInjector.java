package com.ixdezo.android_avocado.feature.filter;

/**
 * The fragment's component is cast to this type before injecting.
 */
public interface FilterFragmentInjector {
    void injectFragment(FilterFragment filterFragment);
}
