/*
 * Entry point, installed in the FragmentComponent, that
 * Hilt_PeltaVioEventsForTypeFragment.inject() uses to inject PeltaVioEventsForTypeFragment.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeltaVioEventsForTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeltaVioEventsForTypeFragment_GeneratedInjector {
  /**
   * The argument comes from an unchecked cast of the fragment base class. It is called at most
   * once per object.
   */
  void injectPeltaVioEventsForTypeFragment(PeltaVioEventsForTypeFragment peltaVioEventsForTypeFragmentUnsafe);
}
