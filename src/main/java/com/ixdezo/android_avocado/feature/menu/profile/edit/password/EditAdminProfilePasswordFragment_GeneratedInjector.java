/*
 * Hilt entry point in the fragment component. Its one method injects the fields of an
 * EditAdminProfilePasswordFragment, and Hilt_EditAdminProfilePasswordFragment.inject calls it
 * after casting its component to this interface.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = EditAdminProfilePasswordFragment.class
)
public interface EditAdminProfilePasswordFragment_GeneratedInjector {
  void injectEditAdminProfilePasswordFragment(EditAdminProfilePasswordFragment editAdminProfilePasswordFragment);
}
