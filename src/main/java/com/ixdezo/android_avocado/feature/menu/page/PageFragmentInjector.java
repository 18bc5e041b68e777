/*
 * Declares one method, injectPage, taking a PageFragment and returning nothing.
 */
package com.ixdezo.android_avocado.feature.menu.page;

public interface PageFragmentInjector {
    void injectPage(PageFragment page);
}
