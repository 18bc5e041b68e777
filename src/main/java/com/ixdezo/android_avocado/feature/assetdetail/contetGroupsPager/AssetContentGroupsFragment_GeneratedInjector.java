package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt component injects fields into AssetContentGroupsFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AssetContentGroupsFragment_GeneratedInjector {
    void injectAssetContentGroupsFragment(AssetContentGroupsFragment assetContentGroupsFragment);
}
