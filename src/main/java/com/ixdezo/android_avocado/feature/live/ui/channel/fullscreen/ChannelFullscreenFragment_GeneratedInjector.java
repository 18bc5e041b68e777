/*
 * Hilt entry point in the fragment component. The component implements
 * injectChannelFullscreenFragment, which Hilt_ChannelFullscreenFragment calls from inject to
 * populate the fullscreen fragment's injected fields.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelFullscreenFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChannelFullscreenFragment_GeneratedInjector {
  void injectChannelFullscreenFragment(ChannelFullscreenFragment unused);
}
