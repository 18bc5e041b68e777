/*
 * Hilt entry point installed in FragmentComponent. The generated fragment component implements
 * injectMyVideoFragment, which fills the injected fields of the given MyVideoFragment.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyVideoFragment_GeneratedInjector {
  void injectMyVideoFragment(MyVideoFragment myVideoFragment);
}
