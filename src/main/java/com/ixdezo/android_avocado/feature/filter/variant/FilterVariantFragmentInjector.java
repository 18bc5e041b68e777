package com.ixdezo.android_avocado.feature.filter.variant;

public interface FilterVariantFragmentInjector {
    /**
     * HiltFilterVariantFragment.inject casts the generatedComponent() result to this type, so that object must
     * implement it.
     */
    void injectFragment(FilterVariantFragment filterVariantFragment);
}
