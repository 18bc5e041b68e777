package com.ixdezo.android_avocado.feature.advertising.banner.provider;

import kotlinx.coroutines.flow.v_2;

import oneplusone.feature.shared.advertising.data.type.ScreenType;

import yj.c_2;

public interface AdBannerProvider {

  /**
   * Returns a flow of banners. The load methods suspend through the continuation argument.
   */
  v_2 observeBanners();

  Object loadBanner(c_2 $completion);

  Object loadBannerForScreen(String screen, ScreenType screenType, c_2 $completion);

}
