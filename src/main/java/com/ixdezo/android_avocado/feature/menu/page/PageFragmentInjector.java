package com.ixdezo.android_avocado.feature.menu.page;

/**
 * generatedComponent() must implement this, or injectOnce throws ClassCastException.
 */
public interface PageFragmentInjector {
    void injectPage(PageFragment page);
}
