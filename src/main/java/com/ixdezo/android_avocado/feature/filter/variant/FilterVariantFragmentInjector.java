package com.ixdezo.android_avocado.feature.filter.variant;

public interface FilterVariantFragmentInjector {
    /**
     * HiltFilterVariantFragment.inject casts the g0() result to this type, so that object must
     * implement it.
     */
    void injectFragment(FilterVariantFragment filterVariantFragment);
}
