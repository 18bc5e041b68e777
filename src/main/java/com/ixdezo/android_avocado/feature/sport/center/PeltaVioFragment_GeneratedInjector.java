/*
 * Hilt entry point, installed in FragmentComponent. Hilt_PeltaVioFragment casts its component to
 * this interface and calls it to inject PeltaVioFragment.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeltaVioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeltaVioFragment_GeneratedInjector {
  void injectPeltaVioFragment(PeltaVioFragment fragment);
}
