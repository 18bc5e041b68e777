/*
 * Declares the entry point, installed in the fragment component, through which an ErrorFragment
 * receives its injected fields.
 */
package com.ixdezo.android_avocado.base.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ErrorFragment.class
)
@GeneratedEntryPoint
public interface ErrorFragment_GeneratedInjector {
  /**
   * Called from Hilt_ErrorFragment.injectIfNeeded after the fragment component is cast to this
   * interface.
   */
  void injectErrorFragment(ErrorFragment errorFragment);
}
