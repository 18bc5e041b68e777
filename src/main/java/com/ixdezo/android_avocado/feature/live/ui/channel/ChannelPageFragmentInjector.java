/*
 * Declares one method that injects dependencies into a ChannelPageFragment.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel;

public interface ChannelPageFragmentInjector {
   void inject(ChannelPageFragment fragment);
}
