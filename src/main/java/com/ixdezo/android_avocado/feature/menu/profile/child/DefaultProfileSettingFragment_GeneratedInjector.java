/*
 * Declares a Hilt entry point in the fragment component, whose single method lets that component
 * inject dependencies into a DefaultProfileSettingFragment instance.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DefaultProfileSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DefaultProfileSettingFragment_GeneratedInjector {
  void injectDefaultProfileSettingFragment(DefaultProfileSettingFragment defaultProfileSettingFragment);
}
