package com.ixdezo.android_avocado.feature.home;

/**
 * HiltHomeFragment.inject casts the generatedComponent() result to this type, so that object must implement it.
 */
public interface HomeFragmentInjector {
    void injectFragment(HomeFragment homeFragment);
}
