package com.ixdezo.android_avocado.feature.live.ui.tabs.channels;

/**
 * Implemented by the component returned from generatedComponent(); inject() casts to it.
 */
public interface ChannelsFragmentInjector {
  /** Injects dependencies into the injectee. */
  void injectFragment(ChannelsFragment channelsFragment);
}
