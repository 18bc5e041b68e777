/*
 * Declares the single injection method that the fragment component must offer for
 * ChannelBottomPanelFragment. InstallIn places this entry point in FragmentComponent, and
 * OriginatingElement names ChannelBottomPanelFragment as its top-level class.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ChannelBottomPanelFragment.class
)
public interface ChannelBottomPanelFragment_GeneratedInjector {
    /**
     * Hilt_ChannelBottomPanelFragment.inject() calls this at most once, after casting generatedComponent() to this
     * interface.
     */
    void injectChannelBottomPanelFragment(ChannelBottomPanelFragment fragment);
}
