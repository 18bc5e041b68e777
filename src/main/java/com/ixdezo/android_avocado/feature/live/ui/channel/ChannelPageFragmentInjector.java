package com.ixdezo.android_avocado.feature.live.ui.channel;

/**
 * The fragment component implements this. BaseChannelPageFragment casts generatedComponent() to it
 * to inject fields.
 */
public interface ChannelPageFragmentInjector {
   void inject(ChannelPageFragment fragment);
}
