/*
 * Contract for a component that fills a FilterFragment.
 */
package com.ixdezo.android_avocado.feature.filter;

public interface FilterFragmentInjector {
    void injectFragment(FilterFragment filterFragment);
}
