package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen;

/**
 * The fragment component implements this. BaseChannelFullscreenFragment casts generatedComponent()
 * to it to inject fields.
 */
public interface ChannelFullscreenFragmentInjector {
    void inject(ChannelFullscreenFragment fragment);
}
