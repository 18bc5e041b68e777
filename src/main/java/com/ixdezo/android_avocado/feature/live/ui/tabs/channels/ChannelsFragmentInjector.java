package com.ixdezo.android_avocado.feature.live.ui.tabs.channels;

public interface ChannelsFragmentInjector {
  /** Injects dependencies into the injectee. */
  void injectFragment(ChannelsFragment channelsFragment);
}
