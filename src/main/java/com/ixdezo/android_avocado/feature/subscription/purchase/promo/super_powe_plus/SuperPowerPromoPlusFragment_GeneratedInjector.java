package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuperPowerPromoPlusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuperPowerPromoPlusFragment_GeneratedInjector {
  /**
   * inject() reaches this through the object from generatedComponent() and calls it at most once per fragment
   * instance, guarded by the injected flag.
   */
  void injectSuperPowerPromoPlusFragment(SuperPowerPromoPlusFragment fragment);
}
