/*
 * Hilt entry point on the fragment component. Hilt_PromoErrorGeneralFragment casts its component
 * to this type so it can call the method below.
 */
package com.ixdezo.android_avocado.feature.promocode.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoErrorGeneralFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromoErrorGeneralFragment_GeneratedInjector {
  /**
   * Receives the fragment that the base class passes in after an unchecked cast of itself.
   */
  void injectPromoErrorGeneralFragment(PromoErrorGeneralFragment injectedFragment);
}
