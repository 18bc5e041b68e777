package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface ChannelBottomPanelFragment_GeneratedInjector {
    /**
     * Hilt_ChannelBottomPanelFragment.inject() calls this at most once, after casting l0() to this
     * interface.
     */
    void injectChannelBottomPanelFragment(ChannelBottomPanelFragment fragment);
}
