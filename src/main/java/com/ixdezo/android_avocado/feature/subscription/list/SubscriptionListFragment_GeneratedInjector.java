/*
 * Hilt entry point installed in the fragment component. Its one method performs member injection
 * into SubscriptionListFragment, and the Hilt base fragment calls it on the first attach.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionListFragment.class)
public interface SubscriptionListFragment_GeneratedInjector {
    void injectSubscriptionListFragment(SubscriptionListFragment subscriptionListFragment);
}
