/*
 * Hilt entry point installed in FragmentComponent; Hilt_RestoreOtpProfilePasswordFragment.inject
 * casts its component to this interface and calls it to fill the fragment's fields.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RestoreOtpProfilePasswordFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RestoreOtpProfilePasswordFragment_GeneratedInjector {
   void injectRestoreOtpProfilePasswordFragment(RestoreOtpProfilePasswordFragment fragment);
}
