package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

/**
 * The object from generatedComponent() is cast to this type to inject the channel panel fragment.
 */
public interface ChannelBottomPanelInjector {
    void injectFragment(ChannelBottomPanelFragment channelBottomPanelFragment);
}
