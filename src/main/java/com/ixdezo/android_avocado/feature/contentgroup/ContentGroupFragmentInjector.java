package com.ixdezo.android_avocado.feature.contentgroup;

/**
 * The result of generatedComponent() in ContentGroupBaseFragment is cast to this type, so it must implement it.
 */
public interface ContentGroupFragmentInjector {
    void injectContentGroupFragment(ContentGroupFragment contentGroupFragment);
}
