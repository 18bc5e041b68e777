/*
 * Hilt entry point installed in FragmentComponent. Hilt_AuthFragment casts its fragment component
 * to this interface and calls injectAuthFragment once to fill AuthFragment's injected fields.
 */
package com.ixdezo.android_avocado.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AuthFragment.class
)
@GeneratedEntryPoint
public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment fragment);
}
