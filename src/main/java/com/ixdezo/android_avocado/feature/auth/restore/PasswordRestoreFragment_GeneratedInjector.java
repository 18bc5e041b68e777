/*
 * Hilt entry point installed in FragmentComponent; Hilt_PasswordRestoreFragment.inject casts its
 * component to this interface to fill the fragment's fields.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PasswordRestoreFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PasswordRestoreFragment_GeneratedInjector {
   void injectPasswordRestoreFragment(PasswordRestoreFragment fragment);
}
