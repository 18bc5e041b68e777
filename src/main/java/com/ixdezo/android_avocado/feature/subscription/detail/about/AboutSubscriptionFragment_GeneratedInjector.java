/*
 * Hilt entry point installed in the fragment component. Calling injectAboutSubscriptionFragment on
 * that component fills the given fragment's injected fields.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutSubscriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutSubscriptionFragment_GeneratedInjector {
  void injectAboutSubscriptionFragment(AboutSubscriptionFragment aboutSubscriptionFragment);
}
