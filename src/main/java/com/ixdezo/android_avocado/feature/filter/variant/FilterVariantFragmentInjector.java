/*
 * A single-method contract that takes a FilterVariantFragment to inject into.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

public interface FilterVariantFragmentInjector {
    void injectFragment(FilterVariantFragment filterVariantFragment);
}
