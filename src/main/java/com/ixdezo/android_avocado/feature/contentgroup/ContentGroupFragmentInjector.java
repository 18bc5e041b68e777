/*
 * Contract for injecting dependencies into a ContentGroupFragment instance.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

public interface ContentGroupFragmentInjector {
    void injectContentGroupFragment(ContentGroupFragment contentGroupFragment);
}
