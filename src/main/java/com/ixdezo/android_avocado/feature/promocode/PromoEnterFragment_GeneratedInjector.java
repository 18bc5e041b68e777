/*
 * Entry point on the fragment component: BasePromoEnterFragment.injectFragment casts its component
 * to this type and passes the fragment here so its fields get set.
 */
package com.ixdezo.android_avocado.feature.promocode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoEnterFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PromoEnterFragment_GeneratedInjector {
  void injectPromoEnterFragment(PromoEnterFragment promoEnterFragment);
}
