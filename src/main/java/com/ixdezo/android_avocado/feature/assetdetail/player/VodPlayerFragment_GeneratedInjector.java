/*
 * Hilt entry point installed in FragmentComponent. Hilt_VodPlayerFragment.inject casts its
 * component to this type and calls injectVodPlayerFragment to set the fragment's fields.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VodPlayerFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VodPlayerFragment_GeneratedInjector {
  void injectVodPlayerFragment(VodPlayerFragment vodPlayerFragment);
}
