/*
 * Entry point installed in the fragment component. Hilt_ChannelsFragment casts its component to
 * this type and calls injectChannelsFragment on itself.
 */
package com.ixdezo.android_avocado.feature.live.ui.tabs.channels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChannelsFragment.class
)
@GeneratedEntryPoint
public interface ChannelsFragment_GeneratedInjector {
  void injectChannelsFragment(ChannelsFragment channelsFragment);
}
