package com.ixdezo.android_avocado.feature.assetdetail.vod;

public interface VodPlayerActivityInjector {

  /**
   * Called at most once per activity.
   */
  void VodPlayerActivityFieldInjectorInjectFields(VodPlayerActivity vodPlayerActivity);
}
