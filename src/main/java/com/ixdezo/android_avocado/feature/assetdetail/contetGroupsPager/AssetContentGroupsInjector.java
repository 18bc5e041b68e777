/*
 * Declares one method that takes an AssetContentGroupsFragment to inject.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

public interface AssetContentGroupsInjector {
    void injectContentGroupsFragment(AssetContentGroupsFragment assetContentGroupsFragment);
}
