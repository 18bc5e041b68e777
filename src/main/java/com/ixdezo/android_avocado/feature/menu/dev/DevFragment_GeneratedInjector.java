/*
 * Declares an entry point installed in the fragment component, whose one method fills the
 * injectable fields of a given DevFragment; Hilt_DevFragment reaches it by casting its component
 * to this interface.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DevFragment_GeneratedInjector {
  void injectDevFragment(DevFragment devFragment);
}
