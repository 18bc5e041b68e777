/*
 * Contract for a component that fills a ComposeFilterResultFragment.
 */
package com.ixdezo.android_avocado.feature.filter.compose;

public interface ComposeFilterResultFragmentInjector {
    void injectFragment(ComposeFilterResultFragment composeFilterResultFragment);
}
