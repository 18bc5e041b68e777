/*
 * Hilt entry point installed in each fragment component; calling injectUnsubscribeSuccessFragment
 * on that component fills the given fragment's injected members.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnsubscribeSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnsubscribeSuccessFragment_GeneratedInjector {
  void injectUnsubscribeSuccessFragment(UnsubscribeSuccessFragment unsubscribeSuccessFragment);
}
