/*
 * Entry point on the fragment component: BasePromoSuccessFragment.injectFragment casts its
 * component to this type and hands the fragment here so its fields are injected.
 */
package com.ixdezo.android_avocado.feature.promocode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PromoSuccessFragment_GeneratedInjector {
  void injectPromoSuccessFragment(PromoSuccessFragment promoSuccessFragment);
}
