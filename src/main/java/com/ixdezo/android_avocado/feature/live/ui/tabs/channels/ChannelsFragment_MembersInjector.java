/*
 * Sets ChannelsFragment's screenOrientationHelper from a Provider, asking the provider once per
 * injectMembers call.
 */
package com.ixdezo.android_avocado.feature.live.ui.tabs.channels;

import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<ScreenOrientationHelper> screenOrientationHelperProvider;

  public ChannelsFragment_MembersInjector(
      Provider<ScreenOrientationHelper> screenOrientationHelperProvider) {
    this.screenOrientationHelperProvider = screenOrientationHelperProvider;
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    injectScreenOrientationHelper(instance, screenOrientationHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds a helper can set the field without a Provider. The
   * direct write needs the field to be visible from this package.
   */
  public static void injectScreenOrientationHelper(ChannelsFragment instance,
      ScreenOrientationHelper screenOrientationHelper) {
    instance.screenOrientationHelper = screenOrientationHelper;
  }
}
