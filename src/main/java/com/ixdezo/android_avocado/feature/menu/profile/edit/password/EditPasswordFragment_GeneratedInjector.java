/*
 * Hilt entry point in the fragment component. Hilt_EditPasswordFragment.inject casts its component
 * to this interface and calls its one method to inject an EditPasswordFragment.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = EditPasswordFragment.class
)
public interface EditPasswordFragment_GeneratedInjector {
  void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);
}
