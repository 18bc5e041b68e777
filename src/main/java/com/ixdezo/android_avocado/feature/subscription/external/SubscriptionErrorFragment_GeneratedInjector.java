/*
 * Hilt entry point installed in each fragment component; Hilt_SubscriptionErrorFragment.inject
 * casts its component to this interface and calls it to fill the fragment's members.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionErrorFragment_GeneratedInjector {
  void injectSubscriptionErrorFragment(SubscriptionErrorFragment subscriptionErrorFragment);
}
