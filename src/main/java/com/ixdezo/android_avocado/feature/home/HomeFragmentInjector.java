/*
 * A single-method contract that receives a HomeFragment to inject into.
 */
package com.ixdezo.android_avocado.feature.home;

public interface HomeFragmentInjector {
    void injectFragment(HomeFragment homeFragment);
}
