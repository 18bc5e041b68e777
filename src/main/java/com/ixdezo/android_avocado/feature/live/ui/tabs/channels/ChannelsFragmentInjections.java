package com.ixdezo.android_avocado.feature.live.ui.tabs.channels;

import videoplayer.orientation.ScreenOrientationHelper;

/**
 * Static setter; assigns the helper as given, null included.
 */
public abstract class ChannelsFragmentInjections {
  public static void injectPresenter(ChannelsFragment instance,
      ScreenOrientationHelper orientationHelper) {
    instance.orientationHelper = orientationHelper;
  }
}
