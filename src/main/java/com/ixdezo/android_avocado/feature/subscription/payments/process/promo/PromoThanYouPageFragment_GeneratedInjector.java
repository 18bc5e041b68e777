package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Calling inject fills the injected members of a
 * PromoThanYouPageFragment.
 */
@OriginatingElement(
        topLevelClass = PromoThanYouPageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PromoThanYouPageFragment_GeneratedInjector {
    void injectPromoThanYouPageFragment(PromoThanYouPageFragment promoThanYouPageFragment);
}
