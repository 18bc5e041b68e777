/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject dependencies into a given CreateMainPasswordFragment instance.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMainPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateMainPasswordFragment_GeneratedInjector {
  void injectCreateMainPasswordFragment(CreateMainPasswordFragment createMainPasswordFragment);
}
