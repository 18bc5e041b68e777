/*
 * Contract for injecting dependencies into a ChannelBottomPanelFragment instance.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

public interface ChannelBottomPanelInjector {
    void injectFragment(ChannelBottomPanelFragment channelBottomPanelFragment);
}
