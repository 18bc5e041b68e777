/*
 * Declares one method that injects dependencies into a ChannelFullscreenFragment.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen;

public interface ChannelFullscreenFragmentInjector {
    void inject(ChannelFullscreenFragment fragment);
}
