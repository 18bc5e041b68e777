/*
 * Hilt entry point installed in the fragment component. Its single method injects dependencies
 * into an AssetContentGroupsFragment. Hilt_AssetContentGroupsFragment casts its component to this
 * interface to call it.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AssetContentGroupsFragment.class
)
@GeneratedEntryPoint
public interface AssetContentGroupsFragment_GeneratedInjector {
    void injectAssetContentGroupsFragment(AssetContentGroupsFragment assetContentGroupsFragment);
}
