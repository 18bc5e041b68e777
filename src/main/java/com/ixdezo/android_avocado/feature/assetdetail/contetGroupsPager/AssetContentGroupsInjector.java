package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

/**
 * Implemented by the object returned from generatedComponent(). ContentGroupsFragmentBase casts to this type in
 * injectIfNeeded, so any other type fails there.
 */
public interface AssetContentGroupsInjector {
    void injectContentGroupsFragment(AssetContentGroupsFragment assetContentGroupsFragment);
}
