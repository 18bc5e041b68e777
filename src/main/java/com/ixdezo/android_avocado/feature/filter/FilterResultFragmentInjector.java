/*
 * Contract for a component that fills a FilterResultFragment.
 */
package com.ixdezo.android_avocado.feature.filter;

public interface FilterResultFragmentInjector {
    void injectFragment(FilterResultFragment filterResultFragment);
}
