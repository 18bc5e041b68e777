/*
 * Hilt entry point installed in the fragment component. Its one method injects the fields of an
 * EditPersonalInfoFragment, and Hilt_EditPersonalInfoFragment.inject casts its component to this
 * interface to call it.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = EditPersonalInfoFragment.class
)
public interface EditPersonalInfoFragment_GeneratedInjector {
  void injectEditPersonalInfoFragment(EditPersonalInfoFragment editPersonalInfoFragment);
}
