/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependency fields of an AssetDetailFragment.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssetDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssetDetailFragment_GeneratedInjector {
  void injectAssetDetailFragment(AssetDetailFragment assetDetailFragment);
}
