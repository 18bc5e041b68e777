/*
 * Entry point that Hilt installs in the fragment component. Hilt_PromotionListFragment.inject()
 * casts the component to this type and calls it to fill the fragment's fields.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PromotionListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionListFragment_GeneratedInjector {
    void injectPromotionListFragment(PromotionListFragment promotionListFragment);
}
