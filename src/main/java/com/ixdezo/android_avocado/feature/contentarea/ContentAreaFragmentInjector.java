package com.ixdezo.android_avocado.feature.contentarea;

/**
 * Cast target for the object returned by generatedComponent() in Hilt_ContentAreaFragment.inject.
 */
public interface ContentAreaFragmentInjector {
    void injectContentAreaFragment(ContentAreaFragment contentAreaFragment);
}
