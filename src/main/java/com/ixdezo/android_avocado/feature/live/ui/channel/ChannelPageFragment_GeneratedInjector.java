/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectChannelPageFragment, and Hilt_ChannelPageFragment calls it from inject to fill the
 * fragment's injected members.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelPageFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChannelPageFragment_GeneratedInjector {
  void injectChannelPageFragment(ChannelPageFragment unused);
}
