/*
 * Two independent static setters that store an AdBannerPresenter and a PeltaVioUiDelegate into
 * EventsMobileFragment fields. Neither checks for null, and each overwrites the earlier value.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type;

import app.ads.banner2.AdBannerPresenter;

import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiDelegate;

public abstract class EventsMobileInjectionHelper {
  public static void injectMobileViewModelFactory(EventsMobileFragment instance,
      AdBannerPresenter adBannerAppearanceManager) {
    instance.adBannerAppearanceManager = adBannerAppearanceManager;
  }

  public static void injectMobileRouter(EventsMobileFragment instance,
      PeltaVioUiDelegate presenter) {
    instance.presenter = presenter;
  }
}
