/*
 * Contract that Hilt's component implements to fill a ContentGroupComposeFragment.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose;

public interface ContentGroupComposeFragmentInjector {
    void injectFragment(ContentGroupComposeFragment contentGroupComposeFragment);
}
