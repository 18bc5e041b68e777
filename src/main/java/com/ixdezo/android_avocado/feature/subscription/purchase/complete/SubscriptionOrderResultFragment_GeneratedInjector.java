/*
 * Entry point installed in the fragment component. Hilt_SubscriptionOrderResultFragment casts the
 * result of generatedComponent() to this interface and calls its inject method to fill the
 * fragment's members.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionOrderResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionOrderResultFragment_GeneratedInjector {
  void injectSubscriptionOrderResultFragment(SubscriptionOrderResultFragment fragment);
}
