package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Calling inject fills the injected members of a
 * PromoThankYouPageFragment.
 */
@OriginatingElement(
        topLevelClass = PromoThankYouPageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PromoThankYouPageFragment_GeneratedInjector {
    void injectPromoThankYouPageFragment(PromoThankYouPageFragment promoThankYouPageFragment);
}
